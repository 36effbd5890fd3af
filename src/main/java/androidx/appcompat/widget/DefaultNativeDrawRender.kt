/*
 * With showText false, the icon, title, description and action getters return null.
 */
package androidx.appcompat.widget

/**
 * 绘制型原生广告渲染器：只有素材区和关闭按钮。
 */
class DefaultNativeDrawRender : DefaultNativeRender() {
    override val showText: Boolean = false
}
