package com.belbevia.zhzslite.tools

/**
 * Where GameSettingsActivity's launch leads for every version but 国服版: the same notice for the
 * other versions.
 */
class GlobalActivity : LauncherActivity() {
    override val message = "画质设置已生效\n请从桌面启动该版本游戏"
}
