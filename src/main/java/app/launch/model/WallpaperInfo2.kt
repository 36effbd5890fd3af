/*
 * Declares an empty model class holding no fields or logic.
 */
package app.launch.model

class WallpaperInfo2
