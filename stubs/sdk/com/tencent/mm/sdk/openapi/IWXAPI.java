/*
 * Stand-in for the WeChat SDK's API (a billing service that can't be had here; not the real SDK).
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

    boolean sendReq(PayReq req);
}
