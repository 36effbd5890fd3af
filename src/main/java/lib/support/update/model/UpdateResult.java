/*
 * Type with no fields or methods, so its instances carry no data.
 */
package lib.support.update.model;

public class UpdateResult {
}
