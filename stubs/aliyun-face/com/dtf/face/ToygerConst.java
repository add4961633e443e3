package com.dtf.face;

/** Stand-in for Aliyun real-person face SDK's ToygerConst: result codes (named by themselves; the SDK's values are not known here). */
public class ToygerConst {
    public static class ZcodeConstants {
        public static final String ZCODE_OCR_IDENTITY_MAX_COUNT = "ZCODE_OCR_IDENTITY_MAX_COUNT";
        public static final String ZCODE_OSS_TOKEN_INVALID = "ZCODE_OSS_TOKEN_INVALID";
    }
}
