/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.device.info.data.collect;

public class DeviceInfoReporter {
}
