/*
 * Class that declares no members at all.
 */
package app.feature.ui.mapper.detail;

public class MapperModule {
}
