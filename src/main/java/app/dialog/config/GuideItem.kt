package app.dialog.config

/**
 * 新手引导项
 *
 * @property iconRes 图标
 * @property title 标题
 * @property subtitle 副标题
 * @property buttonText 按钮文字
 */
data class GuideItem(
  val iconRes: Int,
  val title: String,
  val subtitle: String,
  val buttonText: String
)
