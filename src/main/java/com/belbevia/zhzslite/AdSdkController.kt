package com.belbevia.zhzslite

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * The custom controller handed to the ad SDK's config builder; it keeps the SDK's defaults.
 */
class AdSdkController : TTCustomController()
