/*
 * Holds one snapshot of a device's hardware, system, network and status details as immutable
 * values. Yes/no properties such as charging, proxy, root, SIM, flash lamp and developer mode are
 * stored as Int, not Boolean. Memory and storage sizes and the start time are stored as Long.
 */
package com.tortera.aismapp.data.response

/**
 * Every parameter is a non-null val with no default, so building an instance requires a value for
 * all of them. Being a data class, two instances with equal fields compare equal.
 */
data class DeviceInformationResponse(
    /**
     * CPU架构
     */
    val accelerator:String,
    /**
     * 充电状态
     */
    val batteryCharging:Int,
    /**
     * 电池电量
     */
    val batteryLevel:Int,
    /**
     * 像素密度
     */
    val dpi:String,
    /**
     * 陀螺仪信息
     */
    val gyroscope : String,
    /**
     * 代理
     */
    val hasProxy:Int,
    /**
     * root 状态
     */
    val hasRoot:Int,
    /**
     * 是否存在SIM卡
     */
    val hasSim:Int,
    /**
     * 内网IP
     */
    val intranetIp:String,
    /**
     * 语言列表
     */
    val language:String,
    /**
     * 内存剩余
     */
    val memoryFreeSize:Long,
    /**
     *内存大小
     */
    val memorySize:Long,
    /**
     * 手机型号
     */
    val model:String,
    /**
     * 系统版本
     */
    val os:String,
    /**
     * 地区
     */
    val region:String,
    /**
     * 分辨率
     */
    val screenResolution:String,
    /**
     * SIM
     */
    val simDetail:String,
    /**
     * 存储剩余
     */
    val storageFreeSize:Long,
    /**
     * 存储大小
     */
    val storageSize:Long,
    /**
     * Android版本号
     */
    val version:String,
    /**
     * WIFI信息
     */
    val wifi:String,
    /**
     * 系统启动时间
     */
    val osStartTime:Long,
    /**
     * 手机厂商
     */
    val manufacturer:String,
    /**
     * 是否存在闪光灯
     */
    val hasFlashLamp: Int,
    /**
     * 是否启用开发者模式
     */
    val isDevelopmentSettingsEnabled: Int,
)
