/*
 * Class with no fields or methods, only a type.
 */
package app.feature.ui.mapper;

public class MapperItem {
}
