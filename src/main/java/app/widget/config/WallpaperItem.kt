/*
 * Class with no members; its instances carry no data.
 */
package app.widget.config

class WallpaperItem
