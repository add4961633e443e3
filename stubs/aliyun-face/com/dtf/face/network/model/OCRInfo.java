package com.dtf.face.network.model;

/** Stand-in for Aliyun real-person face SDK's OCRInfo: what ID-card recognition read. */
public class OCRInfo {
    public String name;
    public String num;
}
