package com.eric.clown.jianghaiapp.base;

import java.io.Serializable;

/**
 * 类介绍：请求参数的基类
 */

public class BaseModel implements Serializable {
}
