/*
 * With showMedia false, getRoot adds no media frame and getMediaContainer returns null.
 */
package androidx.appcompat.widget

/**
 * 模板型原生广告渲染器：图标、标题、描述和按钮，无素材区。
 */
class DefaultNativeModelRender : DefaultNativeRender() {
    override val showMedia: Boolean = false
}
