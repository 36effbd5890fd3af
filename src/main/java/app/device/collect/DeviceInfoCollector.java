/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.device.collect;

public class DeviceInfoCollector {
}
