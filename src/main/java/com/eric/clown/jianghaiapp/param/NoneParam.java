package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;

/**
 * 功能：无参类
 */

public class NoneParam extends BaseModel {
}
