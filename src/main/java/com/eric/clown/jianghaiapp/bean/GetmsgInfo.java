package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：书记面对面信息
 */

public class GetmsgInfo implements Serializable {
}
