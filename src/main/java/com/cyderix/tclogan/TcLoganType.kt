/*
 * Enum of log type names. The constants have no fields or behavior, so each name is its only data.
 */
package com.cyderix.tclogan

enum class TcLoganType {
    app_common_logan,
    app_common_crash,
    app_common_videocheck,
    app_common_videolocal,
    app_common_log,
    app_common_log_im,
    app_common_log_analyze,
    //拍摄vin码(文本ocr)
    app_common_log_ocr_vin,//拍摄银行卡(文本ocr)
    app_common_log_ocr_bank_card,
    app_common_log_user_error_log,
    app_common_log_flutter_log,
    //前后端统一登录
    app_common_log_sytarex
}
