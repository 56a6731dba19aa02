/*
 * Holds the AddrepairActivity passed to its constructor and offers it to a Dagger graph, along
 * with an AddrepairActivityPresenter built from that activity and an ApiManager supplied by the
 * graph.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AddrepairActivityPresenter;
import com.example.orangeschool.view.AddrepairActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddrepairActivityModule {

    private AddrepairActivity addrepairActivity;

    public AddrepairActivityModule(AddrepairActivity addrepairActivity){
        this.addrepairActivity = addrepairActivity;
    }

    @Provides
    AddrepairActivity provideAddrepairActivity(){return addrepairActivity;}

    @Provides
    AddrepairActivityPresenter provideAddrepairActivityPresenter(AddrepairActivity addrepairActivity, ApiManager apiManage){
        return new AddrepairActivityPresenter(addrepairActivity,apiManage);
    }



}
