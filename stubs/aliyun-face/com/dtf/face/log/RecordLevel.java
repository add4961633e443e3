package com.dtf.face.log;

/** Stand-in for Aliyun real-person face SDK's RecordLevel: severity of a recorded event. */
public enum RecordLevel { LOG_INFO, LOG_ERROR }
