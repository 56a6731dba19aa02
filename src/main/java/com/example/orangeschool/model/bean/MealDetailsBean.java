/*
 * Carries one record's fields (id, picture, sort order, name, charge type and unit, up and down
 * widths with units, money, region id, description, create and update times) and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the fields in one fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Every field
 * has a plain getter and setter with no checks.
 */
package com.example.orangeschool.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MealDetailsBean implements Parcelable {

    private int id;
    private String picture;
    private int sort;
    private String mealName;
    private int chargType;
    private String chargTypeUnit;
    private int upWidth;
    private String upUnit;
    private int downWidth;
    private String downUnit;
    private double money;
    private int regionId;
    private String description;
    private long createTime;
    private long updateTime;

    /**
     * Rebuilds an instance from a Parcel. A Parcel stores values without names, so each read must
     * match the type and position of the matching write in writeToParcel. Reading an int where a
     * String was written shifts every later field, so add, remove or reorder fields in both places
     * together. The constructor is protected, so outside code creates instances from a Parcel
     * through CREATOR.
     */
    protected MealDetailsBean(Parcel in) {
        id = in.readInt();
        picture = in.readString();
        sort = in.readInt();
        mealName = in.readString();
        chargType = in.readInt();
        chargTypeUnit = in.readString();
        upWidth = in.readInt();
        upUnit = in.readString();
        downWidth = in.readInt();
        downUnit = in.readString();
        money = in.readDouble();
        regionId = in.readInt();
        description = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
    }

    /**
     * The Android framework looks up this public static final field by the name CREATOR when it
     * unparcels the class. It must keep that name and type.
     */
    public static final Creator<MealDetailsBean> CREATOR = new Creator<MealDetailsBean>() {
        @Override
        public MealDetailsBean createFromParcel(Parcel in) {
            return new MealDetailsBean(in);
        }

        @Override
        public MealDetailsBean[] newArray(int size) {
            return new MealDetailsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public int getChargType() {
        return chargType;
    }

    public void setChargType(int chargType) {
        this.chargType = chargType;
    }

    public String getChargTypeUnit() {
        return chargTypeUnit;
    }

    public void setChargTypeUnit(String chargTypeUnit) {
        this.chargTypeUnit = chargTypeUnit;
    }

    public int getUpWidth() {
        return upWidth;
    }

    public void setUpWidth(int upWidth) {
        this.upWidth = upWidth;
    }

    public String getUpUnit() {
        return upUnit;
    }

    public void setUpUnit(String upUnit) {
        this.upUnit = upUnit;
    }

    public int getDownWidth() {
        return downWidth;
    }

    public void setDownWidth(int downWidth) {
        this.downWidth = downWidth;
    }

    public String getDownUnit() {
        return downUnit;
    }

    public void setDownUnit(String downUnit) {
        this.downUnit = downUnit;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor: id, picture, sort,
        // mealName, chargType, chargTypeUnit, upWidth, upUnit, downWidth, downUnit, money,
        // regionId, description, createTime, updateTime. Parcel.writeString accepts null, and
        // readString returns it as null. The flags argument is not used.
        dest.writeInt(id);
        dest.writeString(picture);
        dest.writeInt(sort);
        dest.writeString(mealName);
        dest.writeInt(chargType);
        dest.writeString(chargTypeUnit);
        dest.writeInt(upWidth);
        dest.writeString(upUnit);
        dest.writeInt(downWidth);
        dest.writeString(downUnit);
        dest.writeDouble(money);
        dest.writeInt(regionId);
        dest.writeString(description);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
    }
}
