/*
 * Routes named calls, each with an optional JSON parameter object, to handlers kept in a
 * string-keyed map, and streams motion and orientation readings to a host object. The constructor
 * keeps the host only through a weak reference and then fills the map once. After that, the public
 * dispatcher looks up a handler by name and returns its JSON reply, or a failure object when the
 * name is unknown. Most handlers fetch the host through qv() on every call and answer with a
 * status field of 1 or -1. Four sensor listeners, started and stopped through handler pairs, turn
 * each SensorEvent into a JSON message sent to the host.
 */
package com.bytedance.sdk.openadsdk.d;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按方法名把调用分发给已注册的处理器，并把传感器数据转发给宿主
 */
public class x {

  /**
   * Held weakly so this dispatcher does not keep the host alive. Once the host is collected, qv()
   * yields null and the host-dependent handlers answer -1 instead of failing.
   */
  private WeakReference<ei> s;
  /**
   * Context taken from the host at construction and kept as a strong reference. Every sensor start
   * and stop call passes it to b as the first argument.
   */
  private Context vf;

  /**
   * Handler table keyed by decoded method names and filled only by m() during construction. A
   * later put with an equal key replaces the earlier handler, so the last registration of a name
   * wins.
   */
  private Map<String, vf> m = new HashMap<>();

  /**
   * Accelerometer listener. Java keeps field and method names apart, so a bare qv in the start and
   * stop handlers means this listener, while qv() looks up the host.
   */
  private SensorEventListener qv = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      // Drops events from any other sensor type, so nothing is sent if this listener ever receives
      // readings of another kind.
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
        // Re-read from the weak reference on every event. If the host is gone, the event is
        // dropped before any JSON is built.
        ei host = qv();
        if (host == null) return;
        // Raw axis values in m/s² as the platform reports them, gravity included, with no
        // filtering or scaling.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        try {
          JSONObject data = new JSONObject();
          // The three keys are produced by decoder calls at run time. JSONObject.put with a double
          // throws for NaN or infinite values, so such a reading ends in the empty catch and only
          // that event is lost.
          data.put(NativeStringDecoder.decodeString(new byte[]{}, 161), x);
          data.put(NativeStringDecoder.decodeString(new byte[]{}, 74), y);
          data.put(StringDecoder.decodeString(new byte[]{}, 97), z);
          // One message goes out per sensor event, so the host receives them at the rate the
          // listener was registered with. Exceptions thrown by host.vf are also swallowed by the
          // catch below.
          host.vf(StringDecoder.decodeString(new byte[]{}, 131), data);
        } catch (Throwable ignore) {}
      }
    }
    // Accuracy changes are ignored; only readings are forwarded.
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  };

  /**
   * Gyroscope listener. A bare cy in the handlers means this field, while cy() is the helper that
   * fetches the host's kk() value.
   */
  private SensorEventListener cy = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
        ei host = qv();
        if (host == null) return;
        // The platform reports angular speed in radians per second, and Math.toDegrees turns it
        // into degrees per second. For example, 1.5708 rad/s becomes about 90.0 before the cast
        // back to float.
        float x = (float) Math.toDegrees(event.values[0]);
        float y = (float) Math.toDegrees(event.values[1]);
        float z = (float) Math.toDegrees(event.values[2]);
        try {
          JSONObject data = new JSONObject();
          data.put(StringDecoder.decodeString(new byte[]{}, 51), x);
          data.put(StringDecoder.decodeString(new byte[]{}, 48), y);
          data.put(NativeStringDecoder.decodeString(new byte[]{}, 186), z);
          // As on the accelerometer path, a failure while building or sending the message is
          // swallowed and the next event starts afresh.
          host.vf(NativeStringDecoder.decodeString(new byte[]{}, 112), data);
        } catch (Throwable ignore) {}
      }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  };

  /**
   * Linear-acceleration listener, with the same shape as the accelerometer one. The platform
   * removes gravity from these readings, so a device at rest reports values near 0 on every axis.
   */
  private SensorEventListener x_3 = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
        ei host = qv();
        if (host == null) return;
        // Values are forwarded unscaled, unlike the gyroscope listener's degree conversion.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        try {
          JSONObject data = new JSONObject();
          data.put(NativeStringDecoder.decodeString(new byte[]{}, 121), x);
          data.put(NativeStringDecoder.decodeString(new byte[]{}, 161), y);
          data.put(NativeStringDecoder.decodeString(new byte[]{}, 162), z);
          host.vf(NativeStringDecoder.decodeString(new byte[]{}, 100), data);
        } catch (Throwable ignore) {}
      }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  };

  /**
   * Orientation listener. It needs both accelerometer and magnetic-field events, because each
   * event refreshes only one of the two inputs that the rotation matrix is built from.
   */
  private SensorEventListener uv_3 = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      // Copies the newest accelerometer sample into b.s, with the copy length taken from b.s. An
      // event of any other type skips both copies but still recomputes the orientation from the
      // stored arrays.
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
        System.arraycopy(event.values, 0, b.s, 0, b.s.length);
      } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
        // The newest magnetic sample goes to b.m, so b.s and b.m together hold the latest pair,
        // whichever sensor fired last.
        System.arraycopy(event.values, 0, b.m, 0, b.m.length);
      }
      // SensorManager.getRotationMatrix builds the rotation matrix into b.qv from the stored
      // gravity and geomagnetic vectors. The null argument skips the inclination matrix.
      SensorManager.getRotationMatrix(b.qv, null,
          b.s, b.m);
      // SensorManager.getOrientation writes azimuth, pitch and roll in radians into b.cy. Azimuth
      // and roll lie in -π..π and pitch in -π/2..π/2.
      SensorManager.getOrientation(b.qv, b.cy);
      // The orientation is computed before the host check, so b.qv and b.cy are refreshed even
      // when no host is left to receive them.
      ei host = qv();
      if (host == null) return;
      // Values stay in radians, unlike the gyroscope listener. A device lying flat with its top
      // pointing at magnetic north gives roughly 0, 0, 0.
      float[] orientation = b.cy;
      float x = orientation[0];
      float y = orientation[1];
      float z = orientation[2];
      try {
        JSONObject data = new JSONObject();
        data.put(NativeStringDecoder.decodeString(new byte[]{}, 225), x);
        data.put(NativeStringDecoder.decodeString(new byte[]{}, 59), y);
        data.put(StringDecoder.decodeString(new byte[]{}, 26), z);
        host.vf(NativeStringDecoder.decodeString(new byte[]{}, 72), data);
      } catch (Throwable ignore) {}
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  };

  /**
   * Returns the host's kk() value, or null when the host is gone. The return type is written fully
   * qualified because inside x the simple name vf means the nested handler interface, not the
   * class of that name in this package.
   */
  private com.bytedance.sdk.openadsdk.d.vf cy() {
    ei host = qv();
    return host == null ? null : host.kk();
  }

  /** 注册所有处理器 */
  private void m() {
    // Returns the object from host.u() itself with a status of 1 added, so the host's object is
    // changed in place. A null u() result and a missing host each give a fresh object with -1,
    // under different decoded keys.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 185), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable {
      ei host = qv();
      if (host != null) {
        JSONObject info = host.u();
        if (info != null) {
          info.put(StringDecoder.decodeString(new byte[]{}, 86), 1);
          return info;
        }
        JSONObject fail = new JSONObject();
        fail.put(NativeStringDecoder.decodeString(new byte[]{}, 73), -1);
        return fail;
      }
      JSONObject fail = new JSONObject();
      fail.put(StringDecoder.decodeString(new byte[]{}, 150), -1);
      return fail;
    }});

    // Builds a description reply: a status, two constant string pairs, a JSON array of every name
    // in the handler map, then five host values. The array includes this handler's own name, since
    // the map is complete by dispatch time. Without a host, only the first four entries are sent.
    m.put(StringDecoder.decodeString(new byte[]{}, 64), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable {
      JSONObject r = new JSONObject();
      r.put(StringDecoder.decodeString(new byte[]{}, 176), 1);
      r.put(NativeStringDecoder.decodeString(new byte[]{}, 77), NativeStringDecoder.decodeString(new byte[]{}, 129));
      r.put(StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 146));
      JSONArray arr = new JSONArray();
      // vf() returns the map's live key set, so the array follows HashMap iteration order, not
      // registration order.
      for (String name : x.this.vf()) arr.put(name);
      r.put(StringDecoder.decodeString(new byte[]{}, 10), arr);
      ei host = qv();
      if (host != null) {
        r.put(StringDecoder.decodeString(new byte[]{}, 255), host.x());
        r.put(NativeStringDecoder.decodeString(new byte[]{}, 192), host.q());
        r.put(StringDecoder.decodeString(new byte[]{}, 133), host.m());
        r.put(NativeStringDecoder.decodeString(new byte[]{}, 28), host.qv());
        r.put(NativeStringDecoder.decodeString(new byte[]{}, 152), host.cy());
        // 合并宿主扩展信息
        java.util.Map<String, String> extras = host.vf();
        for (String key : extras.keySet()) r.put(key, extras.get(key));
      }
      return r;
    }});

    // Constant reply that ignores both the parameters and the host, so it answers the same even
    // after the host is collected.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 97), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable {
      JSONObject r = new JSONObject();
      r.put(StringDecoder.decodeString(new byte[]{}, 231), 1);
      r.put(NativeStringDecoder.decodeString(new byte[]{}, 171), NativeStringDecoder.decodeString(new byte[]{}, 113));
      r.put(NativeStringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 44));
      r.put(NativeStringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 31));
      return r;
    }});

    // Reports only whether cy() found a value. The value itself is never used, and the parameters
    // are ignored.
    m.put(StringDecoder.decodeString(new byte[]{}, 51), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable {
      com.bytedance.sdk.openadsdk.d.vf s = cy();
      JSONObject r = new JSONObject();
      if (s == null) r.put(NativeStringDecoder.decodeString(new byte[]{}, 95), -1); else r.put(NativeStringDecoder.decodeString(new byte[]{}, 242), 1);
      return r;
    }});

    // Same presence check as the handler above, written on one line.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 84), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { com.bytedance.sdk.openadsdk.d.vf s = cy(); JSONObject r = new JSONObject(); if (s == null) r.put(NativeStringDecoder.decodeString(new byte[]{}, 12), -1); else r.put(NativeStringDecoder.decodeString(new byte[]{}, 144), 1); return r; }});

    // Returns host.ei() under a decoded key beside a status of 1. With no host, a fresh object
    // carries -1.
    m.put(StringDecoder.decodeString(new byte[]{}, 8), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); if (host == null) { JSONObject f = new JSONObject(); f.put(NativeStringDecoder.decodeString(new byte[]{}, 97), -1); return f; } JSONObject r = new JSONObject(); r.put(StringDecoder.decodeString(new byte[]{}, 128), 1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 38), host.ei()); return r; }});
    // Same shape as the handler above, carrying host.uv() instead.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 57), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); if (host == null) { JSONObject f = new JSONObject(); f.put(StringDecoder.decodeString(new byte[]{}, 198), -1); return f; } JSONObject r = new JSONObject(); r.put(StringDecoder.decodeString(new byte[]{}, 205), 1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 141), host.uv()); return r; }});
    // Adds the status to the object that host.xg() returns, changing that object in place. A null
    // result makes the put throw; the dispatcher catches it and returns null.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 0), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); if (host == null) { JSONObject f = new JSONObject(); f.put(StringDecoder.decodeString(new byte[]{}, 247), -1); return f; } JSONObject r = host.xg(); r.put(NativeStringDecoder.decodeString(new byte[]{}, 163), 1); return r; }});
    // Start handler for the accelerometer listener. The interval is read from p under a decoded
    // key and falls back to SensorManager.SENSOR_DELAY_UI when p is null or the key is absent or
    // not numeric; an empty p, for example, yields SENSOR_DELAY_UI. A Throwable from b.vf is
    // caught here, passed to uv.vf and reported as -1 with its text, so the dispatcher still sees
    // a normal reply.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 93), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { int interval = (p != null) ? p.optInt(StringDecoder.decodeString(new byte[]{}, 93), SensorManager.SENSOR_DELAY_UI) : SensorManager.SENSOR_DELAY_UI; b.vf(vf, qv, interval); r.put(NativeStringDecoder.decodeString(new byte[]{}, 35), 1); } catch (Throwable t) { uv.vf(NativeStringDecoder.decodeString(new byte[]{}, 116), StringDecoder.decodeString(new byte[]{}, 212), t); r.put(StringDecoder.decodeString(new byte[]{}, 144), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 77), t.toString()); } return r; }});
    // Matching stop handler. It passes the context and the same listener to the two-argument b.vf,
    // the call s() also uses, and reports failures the same way as the start handler.
    m.put(StringDecoder.decodeString(new byte[]{}, 22), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { b.vf(vf, qv); r.put(StringDecoder.decodeString(new byte[]{}, 10), 1); } catch (Throwable t) { uv.vf(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 179), t); r.put(StringDecoder.decodeString(new byte[]{}, 27), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 221), t.toString()); } return r; }});

    // Gyroscope start, with the same interval rule as the accelerometer start but read under its
    // own decoded key. The listener cy is handed to b.s.
    m.put(StringDecoder.decodeString(new byte[]{}, 0), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { int interval = (p != null) ? p.optInt(NativeStringDecoder.decodeString(new byte[]{}, 62), SensorManager.SENSOR_DELAY_UI) : SensorManager.SENSOR_DELAY_UI; b.s(vf, cy, interval); r.put(StringDecoder.decodeString(new byte[]{}, 70), 1); } catch (Throwable t) { uv.vf(StringDecoder.decodeString(new byte[]{}, 245), StringDecoder.decodeString(new byte[]{}, 205), t); r.put(StringDecoder.decodeString(new byte[]{}, 53), -1); r.put(StringDecoder.decodeString(new byte[]{}, 237), t.toString()); } return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 184), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { b.vf(vf, cy); r.put(StringDecoder.decodeString(new byte[]{}, 88), 1); } catch (Throwable t) { uv.vf(StringDecoder.decodeString(new byte[]{}, 22), NativeStringDecoder.decodeString(new byte[]{}, 225), t); r.put(StringDecoder.decodeString(new byte[]{}, 35), -1); r.put(StringDecoder.decodeString(new byte[]{}, 67), t.toString()); } return r; }});

    // Linear-acceleration start, passing x_3 to b.m with the same interval rule.
    m.put(StringDecoder.decodeString(new byte[]{}, 128), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { int interval = (p != null) ? p.optInt(NativeStringDecoder.decodeString(new byte[]{}, 18), SensorManager.SENSOR_DELAY_UI) : SensorManager.SENSOR_DELAY_UI; b.m(vf, x_3, interval); r.put(StringDecoder.decodeString(new byte[]{}, 252), 1); } catch (Throwable t) { uv.vf(StringDecoder.decodeString(new byte[]{}, 208), NativeStringDecoder.decodeString(new byte[]{}, 60), t); r.put(StringDecoder.decodeString(new byte[]{}, 162), -1); r.put(StringDecoder.decodeString(new byte[]{}, 167), t.toString()); } return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 132), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { b.vf(vf, x_3); r.put(NativeStringDecoder.decodeString(new byte[]{}, 43), 1); } catch (Throwable t) { uv.vf(NativeStringDecoder.decodeString(new byte[]{}, 89), StringDecoder.decodeString(new byte[]{}, 134), t); r.put(StringDecoder.decodeString(new byte[]{}, 35), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 34), t.toString()); } return r; }});

    // Orientation start, passing uv_3 to b.qv. That listener's callback needs both accelerometer
    // and magnetic events to produce an orientation.
    m.put(StringDecoder.decodeString(new byte[]{}, 16), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { int interval = (p != null) ? p.optInt(StringDecoder.decodeString(new byte[]{}, 57), SensorManager.SENSOR_DELAY_UI) : SensorManager.SENSOR_DELAY_UI; b.qv(vf, uv_3, interval); r.put(NativeStringDecoder.decodeString(new byte[]{}, 20), 1); } catch (Throwable t) { uv.vf(NativeStringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 27), t); r.put(NativeStringDecoder.decodeString(new byte[]{}, 163), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 26), t.toString()); } return r; }});
    // Stops uv_3 through the two-argument b.vf, like every other stop handler.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 108), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { b.vf(vf, uv_3); r.put(StringDecoder.decodeString(new byte[]{}, 114), 1); } catch (Throwable t) { uv.vf(StringDecoder.decodeString(new byte[]{}, 204), NativeStringDecoder.decodeString(new byte[]{}, 192), t); r.put(NativeStringDecoder.decodeString(new byte[]{}, 70), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 240), t.toString()); } return r; }});

    // Passes the context and the fixed value 300L to b.vf and ignores the parameters. The handler
    // below is identical except for the value 150L and its decoded keys.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 205), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { b.vf(vf, 300L); r.put(StringDecoder.decodeString(new byte[]{}, 0), 1); } catch (Throwable t) { uv.vf(NativeStringDecoder.decodeString(new byte[]{}, 156), StringDecoder.decodeString(new byte[]{}, 228), t); r.put(NativeStringDecoder.decodeString(new byte[]{}, 105), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 121), t.toString()); } return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 49), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { JSONObject r = new JSONObject(); try { b.vf(vf, 150L); r.put(StringDecoder.decodeString(new byte[]{}, 3), 1); } catch (Throwable t) { uv.vf(NativeStringDecoder.decodeString(new byte[]{}, 187), NativeStringDecoder.decodeString(new byte[]{}, 47), t); r.put(NativeStringDecoder.decodeString(new byte[]{}, 156), -1); r.put(NativeStringDecoder.decodeString(new byte[]{}, 34), t.toString()); } return r; }});

    // Adds the status to the object from host.s() and returns it, changing the host's object. This
    // no-argument s() is a different overload from the ones called with p or with a string and an
    // object.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 134), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { JSONObject st = host.s(); st.put(NativeStringDecoder.decodeString(new byte[]{}, 139), 1); return st; } r.put(StringDecoder.decodeString(new byte[]{}, 104), -1); return r; }});
    // Calls host.bz() for its effect and reports 1; the reply carries nothing from the host.
    m.put(StringDecoder.decodeString(new byte[]{}, 211), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.bz(); r.put(NativeStringDecoder.decodeString(new byte[]{}, 58), 1); } else { r.put(NativeStringDecoder.decodeString(new byte[]{}, 52), -1); } return r; }});

    // The only handler that returns an empty object with no status field, whatever the host or
    // parameters.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 167), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { return new JSONObject(); }});

    // Needs both a host and a non-null p. It reads a string with null as the fallback, plus a
    // nested object that optJSONObject returns as null when it is missing or not an object. Both
    // go to host.s, so either may reach the host as null.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 251), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null && p != null) { host.s(p.optString(StringDecoder.decodeString(new byte[]{}, 103), null), p.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 14))); r.put(NativeStringDecoder.decodeString(new byte[]{}, 138), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 11), -1); return r; }});
    // Reports only whether the host is still reachable; it calls nothing on it and ignores p. The
    // two handlers below do the same.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 141), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(StringDecoder.decodeString(new byte[]{}, 126), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 146), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 100), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(StringDecoder.decodeString(new byte[]{}, 68), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 172), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 11), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 4), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 126), -1); return r; }});
    // Returns the object from host.tt() with the status added in place.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 8), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { JSONObject loc = host.tt(); loc.put(NativeStringDecoder.decodeString(new byte[]{}, 40), 1); return loc; } r.put(StringDecoder.decodeString(new byte[]{}, 106), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 3), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.dj(); r.put(NativeStringDecoder.decodeString(new byte[]{}, 120), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 91), -1); return r; }});
    // Forwards p to host.fc as received, which is null when the caller sent no parameters.
    m.put(StringDecoder.decodeString(new byte[]{}, 97), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.fc(p); r.put(NativeStringDecoder.decodeString(new byte[]{}, 97), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 243), -1); return r; }});
    // Same in-place pattern with host.v(), the no-argument overload of the v(p) call further down.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 29), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { JSONObject audio = host.v(); audio.put(NativeStringDecoder.decodeString(new byte[]{}, 170), 1); return audio; } r.put(StringDecoder.decodeString(new byte[]{}, 41), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 185), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { JSONObject info = host.n(); info.put(StringDecoder.decodeString(new byte[]{}, 203), 1); return info; } r.put(StringDecoder.decodeString(new byte[]{}, 87), -1); return r; }});
    // Sets the status from the returned object itself. JSONObject.isNull is true when the checked
    // key is missing or holds JSON null, which gives -1; otherwise the status is 1. Either way the
    // host's object is returned, not a fresh one.
    m.put(StringDecoder.decodeString(new byte[]{}, 243), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { JSONObject net = host.p(); if (net.isNull(StringDecoder.decodeString(new byte[]{}, 33))) net.put(StringDecoder.decodeString(new byte[]{}, 80), -1); else net.put(NativeStringDecoder.decodeString(new byte[]{}, 85), 1); return net; } r.put(StringDecoder.decodeString(new byte[]{}, 226), -1); return r; }});
    // This handler and the three below forward p unchanged to the host's vf, s, m and qv overloads
    // and report 1 once the call returns.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 162), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.vf(p); r.put(StringDecoder.decodeString(new byte[]{}, 163), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 210), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 196), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.s(p); r.put(StringDecoder.decodeString(new byte[]{}, 240), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 21), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 234), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.m(p); r.put(NativeStringDecoder.decodeString(new byte[]{}, 144), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 146), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 45), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.qv(p); r.put(NativeStringDecoder.decodeString(new byte[]{}, 181), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 172), -1); return r; }});
    // Same in-place status pattern, with host.g().
    m.put(StringDecoder.decodeString(new byte[]{}, 236), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { JSONObject st = host.g(); st.put(StringDecoder.decodeString(new byte[]{}, 111), 1); return st; } r.put(StringDecoder.decodeString(new byte[]{}, 147), -1); return r; }});
    // This and several handlers below call a no-argument host method only for its effect and
    // report 1.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 63), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.be(); r.put(StringDecoder.decodeString(new byte[]{}, 46), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 236), -1); return r; }});
    // Forwards p to host.x(p). That overload is distinct from the no-argument host.x() read by the
    // description handler.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 6), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.x(p); r.put(NativeStringDecoder.decodeString(new byte[]{}, 214), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 154), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 179), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.if__3(); r.put(NativeStringDecoder.decodeString(new byte[]{}, 251), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 204), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 236), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.ia(); r.put(NativeStringDecoder.decodeString(new byte[]{}, 209), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 80), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 125), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.yq(); r.put(StringDecoder.decodeString(new byte[]{}, 137), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 254), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 87), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.f(); r.put(StringDecoder.decodeString(new byte[]{}, 151), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 186), -1); return r; }});
    // Host-presence check only, like the ones earlier.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 84), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 55), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 230), -1); return r; }});
    // Forwards p to host.uv(p), distinct from the no-argument uv() whose value an earlier handler
    // returns.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 90), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.uv(p); r.put(StringDecoder.decodeString(new byte[]{}, 109), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 49), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 114), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(StringDecoder.decodeString(new byte[]{}, 18), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 226), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 180), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.i(); r.put(StringDecoder.decodeString(new byte[]{}, 140), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 95), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 184), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.pa(); r.put(StringDecoder.decodeString(new byte[]{}, 63), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 4), -1); return r; }});
    // Forwards p to host.ei(p). The no-argument ei() is the one whose value an earlier handler
    // returns.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 219), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { host.ei(p); r.put(StringDecoder.decodeString(new byte[]{}, 226), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 207), -1); return r; }});
    // This handler and the three below only report whether the host is present.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 244), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(StringDecoder.decodeString(new byte[]{}, 60), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 118), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 207), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 128), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 71), -1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 114), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 57), 1); } else r.put(NativeStringDecoder.decodeString(new byte[]{}, 232), -1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 228), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host != null) { r.put(StringDecoder.decodeString(new byte[]{}, 67), 1); } else r.put(StringDecoder.decodeString(new byte[]{}, 226), -1); return r; }});
    // Checks the host first and returns early when it is missing. The object from host.v(p) then
    // gets the status in place, and a null result makes the dispatcher return null.
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 67), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host == null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 61), -1); return r; } JSONObject res = host.v(p); res.put(StringDecoder.decodeString(new byte[]{}, 139), 1); return res; }});
    // Same early-return shape, with host.b(p).
    m.put(StringDecoder.decodeString(new byte[]{}, 150), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { ei host = qv(); JSONObject r = new JSONObject(); if (host == null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 190), -1); return r; } JSONObject info = host.b(p); info.put(NativeStringDecoder.decodeString(new byte[]{}, 249), 1); return info; }});
    // This and the four handlers below repeat the cy() presence check, differing only in their
    // decoded keys.
    m.put(StringDecoder.decodeString(new byte[]{}, 56), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { com.bytedance.sdk.openadsdk.d.vf s = cy(); JSONObject r = new JSONObject(); if (s == null) { r.put(StringDecoder.decodeString(new byte[]{}, 234), -1); return r; } r.put(NativeStringDecoder.decodeString(new byte[]{}, 173), 1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 87), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { com.bytedance.sdk.openadsdk.d.vf s = cy(); JSONObject r = new JSONObject(); if (s == null) { r.put(StringDecoder.decodeString(new byte[]{}, 245), -1); return r; } r.put(StringDecoder.decodeString(new byte[]{}, 4), 1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 3), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { com.bytedance.sdk.openadsdk.d.vf s = cy(); JSONObject r = new JSONObject(); if (s == null) { r.put(StringDecoder.decodeString(new byte[]{}, 209), -1); return r; } r.put(StringDecoder.decodeString(new byte[]{}, 113), 1); return r; }});
    m.put(StringDecoder.decodeString(new byte[]{}, 64), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { com.bytedance.sdk.openadsdk.d.vf s = cy(); JSONObject r = new JSONObject(); if (s == null) { r.put(StringDecoder.decodeString(new byte[]{}, 164), -1); return r; } r.put(StringDecoder.decodeString(new byte[]{}, 130), 1); return r; }});
    m.put(NativeStringDecoder.decodeString(new byte[]{}, 218), new vf() { @Override public JSONObject vf(JSONObject p) throws Throwable { com.bytedance.sdk.openadsdk.d.vf s = cy(); JSONObject r = new JSONObject(); if (s == null) { r.put(NativeStringDecoder.decodeString(new byte[]{}, 223), -1); return r; } r.put(StringDecoder.decodeString(new byte[]{}, 63), 1); return r; }});
  }

  /**
   * Null-safe on s itself, and returns null once the host has been collected, so each caller
   * checks the result.
   */
  private ei qv() { return s == null ? null : s.get(); }

  /**
   * Order matters here. The field initializers create the four listeners and the empty map first;
   * the body then records the context and the weak host before m() fills the map.
   */
  public x(ei host) {
    // Calls into host directly, so a null host throws here before anything is stored.
    this.vf = host.getContext();
    this.s = new WeakReference<>(host);
    m();
  }

  /**
   * Hands each of the four listeners, with the context, to the two-argument b.vf, the same call
   * the individual stop handlers make, so a new listener needs a line here too. Unlike the
   * handlers, nothing here catches a Throwable, so one thrown by b.vf skips the remaining calls.
   */
  public void s() {
    // 注销全部传感器监听器
    b.vf(vf, qv);
    b.vf(vf, cy);
    b.vf(vf, x_3);
    b.vf(vf, uv_3);
  }
  /** 获取所有已注册 handler 名称 */
  public Set<String> vf() { return m.keySet(); }

  /**
   * Contract for a handler. It receives the caller's parameters, which may be null, and returns
   * the reply; any Throwable it lets escape is caught by the dispatcher, which then returns null.
   */
  public interface vf {
    JSONObject vf(JSONObject params) throws Throwable;
  }

  /**
   * Main entry point. A known name gives whatever its handler returns, which may be the host's own
   * object rather than a fresh one.
   */
  public JSONObject vf(String method, JSONObject params) {
    JSONObject _result = null;
    try {
      vf h = m.get(method);
      // Unknown names get a fresh -1 object rather than null, so callers can tell them apart from
      // a handler that threw.
      if (h == null) {
        JSONObject nf = new JSONObject();
        nf.put(NativeStringDecoder.decodeString(new byte[]{}, 236), -1);
        return nf;
      }

      // params is passed on unchanged, so handlers see null when the caller sent none.
      _result = h.vf(params);

    } catch (Throwable t) {
      // Reached when a handler throws: the Throwable goes to uv.vf and the result stays null.
      uv.vf(StringDecoder.decodeString(new byte[]{}, 60), StringDecoder.decodeString(new byte[]{}, 176), t);
    }
    // Null after a caught Throwable, so callers must allow for a null reply.
    return _result;
  }
}
