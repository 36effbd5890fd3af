/*
 * Derives one device identifier, keeps it in MMKV and hands it out through a single shared
 * instance. refreshId first checks the stored value and returns early when it passes isValidId.
 * Otherwise it derives a name-based UUID from the supplied id, or runs resolveIdentity, which
 * tries a fixed sequence of device sources until one passes isValidId. getUuid rereads storage on
 * each call and, once AdManager reports initialization, starts a forced refresh after an empty
 * value has lasted over 1500 ms. The uuid and rawId fields are shared by all these paths, and each
 * write of uuid to storage is followed by a write of rawId.
 */
package device.identity2;

import android.os.Build;
import android.text.TextUtils;

import com.jalnerex.device.DeviceInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.UUID;
import java.util.regex.Pattern;

import analytics.reporting.AdManager;
import app.storage.Base64Codec;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.strings.builder.concat.DecodedConcat;
import app.strings.decode.core.impl.StringDecoder;

/**
 * Lazily created singleton, reached through getInstance.
 */
public class DeviceId {

	private static DeviceId instance;
	/**
	 * Last identifier read or derived; several methods overwrite it in place.
	 */
	private String uuid;
	/**
	 * Companion value stored next to uuid and returned Base64-encoded by getHashedId.
	 */
	private String rawId;
	/**
	 * Becomes positive after one skipped refreshId call or any timed retry in getUuid, after which
	 * refreshId proceeds even with an empty id.
	 */
	private int retryCount = 0;
	/**
	 * Zero means no wait has started; it is set once and never reset, so a retry fires on every
	 * later getUuid call while the stored value stays empty.
	 */
	private long startTime = 0;


	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DeviceId getInstance(){
		
		if ( instance == null ) {
			instance = new DeviceId();
		}
		
		return instance;
	}
	
	// An id is valid when it is non-empty and does not match the rejection pattern
	public boolean isValidId(String aId){
		if ( TextUtils.isEmpty(aId) ) {
			return false;
		}
		// The pattern is compiled on every call, and matches() must cover the whole id, so a
		// partial match still counts as valid.
		Pattern pattern = Pattern.compile(NativeStringDecoder.decode(new byte[]{}, 163));
		boolean isMatched = pattern.matcher(aId).matches();
		return !isMatched;
	}
	
	/**
	 * A stored valid value wins over aId. The first call with an empty aId and retryCount 0 only
	 * increments retryCount; the next call then enters the branch, fails isValidId on the empty id
	 * and resolves from device sources if there is a top activity or aForce is set.
	 */
	public void refreshId(String aId, boolean aForce){
		uuid = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 223), "");
		if ( isValidId(uuid) ) {
			return;
		}

		if (retryCount > 0 || !TextUtils.isEmpty(aId) ) {
			StringBuilder builder = new StringBuilder();
			String message = DecodedConcat.joinDecodedPrefix(new byte[]{}, 88, builder, aId);
			LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 196), message);
			if ( isValidId(aId) ) {
				rawId = StringDecoder.decode(new byte[]{}, 251);
				// nameUUIDFromBytes is deterministic, so the same aId always yields the same UUID.
				uuid = UUID.nameUUIDFromBytes(aId.getBytes()).toString();
				MMKV defaultMMKV = MmkvStore.getStore();
				defaultMMKV.putString(StringDecoder.decode(new byte[]{}, 34), uuid);
				defaultMMKV = MmkvStore.getStore();
				defaultMMKV.putString(StringDecoder.decode(new byte[]{}, 254), rawId);
			} else {
				if ( AdManager.sharedInstance().getTopActivity() != null ||  aForce ){
					resolveIdentity();
				}
				
			}
		} else {
			retryCount++;
		}
	}


	/**
	 * For example, an empty read at t=0 ms records the start, a read at 1000 ms does nothing, and
	 * a read at 2000 ms triggers a forced refresh using the stored serial number.
	 */
	public String getUuid(){
		uuid = MmkvStore.getString(NativeStringDecoder.decode(new byte[]{}, 161), "");
		if ( TextUtils.isEmpty(uuid) && AdManager.sharedInstance().isInitialized() ) {
			if ( startTime == 0 ) {
				startTime = System.currentTimeMillis();
			} else {
				long current = System.currentTimeMillis();
				if ( current - startTime > 1500 ) {
					retryCount++;
					refreshId(DeviceInfo.getStoredSerialNumber(), true);
				}
			}
			
		}

		// Returns the field, which the refresh may have replaced.
		return uuid;
	}

	/**
	 * The rawId field is loaded once, from storage or else a decoded default. The Base64 text of
	 * its bytes is returned rather than the raw value.
	 */
	public String getHashedId(){
		if ( TextUtils.isEmpty(rawId) ) {
			rawId = MmkvStore.getStore().getString(NativeStringDecoder.decode(new byte[]{}, 172), "");
			if ( TextUtils.isEmpty(rawId) ) {
				rawId = StringDecoder.decode(new byte[]{}, 191);
			}
		}

		String tempId = Base64Codec.encode(rawId.getBytes());
		StringBuilder builder = new StringBuilder();
		String message = DecodedConcat.joinDecoded(new byte[]{}, 210, builder, tempId);
		LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 66), message);
		return tempId;
	}

	/**
	 * Step 1 runs without checking uuid first, and each later step runs only while uuid still
	 * fails isValidId, so the first source that yields a valid UUID stops the chain. In the steps
	 * that combine two values, rawId is built from the second part plus decoded text, not from the
	 * whole string that is hashed.
	 */
	private void resolveIdentity() {

		// Each identifier source is tried in turn until a valid id is found.

		// 1. Only below Android O, tried unconditionally
		if (Build.VERSION.SDK_INT < 26) {
			String rawString1 = DeviceInfo.getPersistedDeviceId() + DeviceInfo.getBuildId();
			if (!TextUtils.isEmpty(rawString1)) {
				StringBuilder builder = new StringBuilder().append(DeviceInfo.getBuildId());
				rawId = DecodedConcat.appendDecoded(new byte[]{94, 111}, 169, builder);
				uuid = UUID.nameUUIDFromBytes(rawString1.getBytes()).toString();
			}
			StringBuilder logBuilder = new StringBuilder();
			String message = DecodedConcat.joinDecoded(new byte[]{}, 194, logBuilder, rawString1);
			// The source value is logged even when it is empty.
			LogUtils.log(StringDecoder.decode(new byte[]{}, 15), message);
        }

		// 2. Cached unique ID
        if (!isValidId(uuid)) {
			String rawString2 = DeviceInfo.getCachedUniqueId();
			if (!TextUtils.isEmpty(rawString2)) {
				StringBuilder builder = DecodedConcat.builderOf(rawString2);
				rawId = DecodedConcat.appendDecodedText(new byte[]{}, 111, builder);
				uuid = UUID.nameUUIDFromBytes(rawString2.getBytes()).toString();
			}
			StringBuilder logBuilder = new StringBuilder();
			String message = DecodedConcat.joinDecoded(new byte[]{}, 140, logBuilder, rawString2);
			LogUtils.log(StringDecoder.decode(new byte[]{}, 6), message);
        }

		// 3. Version ID
		if (!isValidId(uuid)) {
			String rawString5 = DeviceInfo.getOrCreateVersionId();
			if (!TextUtils.isEmpty(rawString5)) {
				StringBuilder builder = DecodedConcat.builderOf(rawString5);
				rawId = DecodedConcat.appendDecoded(new byte[]{}, 25, builder);
				uuid = UUID.nameUUIDFromBytes(rawString5.getBytes()).toString();
			}
			StringBuilder logBuilder = new StringBuilder();
			String message = DecodedConcat.joinDecoded(new byte[]{}, 157, logBuilder, rawString5);
			LogUtils.log(StringDecoder.decode(new byte[]{}, 137), message);
        }

		// 4. Build property, only for matching brands
		if (!isValidId(uuid)) {
			String brand = DeviceInfo.getBrand();
            // The brand is lower-cased before the comparison, so case differences do not matter.
            if (!TextUtils.isEmpty(brand)
                        && (brand.toLowerCase().equals(StringDecoder.decode(new byte[]{}, 134)) || brand.toLowerCase().equals(NativeStringDecoder.decode(new byte[]{}, 117)))) {
				String rawString4 = DeviceInfo.getBuildProperty("") + DeviceInfo.getBuildId();
				if (!TextUtils.isEmpty(rawString4)) {
					StringBuilder builder = new StringBuilder().append(DeviceInfo.getBuildId());
					rawId = DecodedConcat.appendDecoded(new byte[]{}, 50, builder);
					uuid = UUID.nameUUIDFromBytes(rawString4.getBytes()).toString();
				}
				StringBuilder logBuilder = new StringBuilder();
				String message = DecodedConcat.joinDecodedPrefix(new byte[]{}, 199, logBuilder, rawString4);
				LogUtils.log(StringDecoder.decode(new byte[]{}, 228), message);
            }
        }

		// 5. Serial number (Android O+)
		if (!isValidId(uuid)	&&	Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String serial = DeviceInfo.getSerialNumber();
            // A serial equal to the decoded excluded value is skipped like an empty one.
            if (!TextUtils.isEmpty(serial) && !serial.equals(StringDecoder.decode(new byte[]{}, 217))) {
				String rawString3 = DeviceInfo.getSerialNumber() + DeviceInfo.getSerialSuffix();
				if (!TextUtils.isEmpty(rawString3)) {
					StringBuilder builder = new StringBuilder().append(DeviceInfo.getSerialSuffix());
					rawId = DecodedConcat.appendDecodedText(new byte[]{}, 213, builder);
					uuid = UUID.nameUUIDFromBytes(rawString3.getBytes()).toString();
				}
				StringBuilder logBuilder = new StringBuilder();
				String message = DecodedConcat.joinDecodedPrefix(new byte[]{}, 133, logBuilder, rawString3);
				LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 34), message);
            }
		}

		// 6. Boot time + build ID
		if (!isValidId(uuid)) {
			String bootKey = DeviceInfo.getBootTime() + DeviceInfo.getBuildId();
			if (!TextUtils.isEmpty(bootKey)) {
				StringBuilder builder = new StringBuilder().append(DeviceInfo.getBuildId());
				rawId = DecodedConcat.appendDecoded(new byte[]{}, 106, builder);
				uuid = UUID.nameUUIDFromBytes(bootKey.getBytes()).toString();
			}
			StringBuilder logBuilder = new StringBuilder();
			String message = DecodedConcat.joinDecodedPrefix(new byte[]{}, 165, logBuilder, bootKey);
			LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 62), message);
		}

		// 7. Last resort: fixed fallback value
		if (!isValidId(uuid)) {
			LogUtils.log(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 140));
			// When every source fails, uuid becomes a fixed decoded constant, and rawId keeps
			// whatever an earlier step set.
			uuid = StringDecoder.decode(new byte[]{}, 142);
		}

		// Persist unless the id equals the excluded value
		if (!uuid.equals(NativeStringDecoder.decode(new byte[]{}, 242)) ){
			MMKV defaultMMKV = MmkvStore.getStore();
			defaultMMKV.putString(StringDecoder.decode(new byte[]{}, 16), uuid );
			defaultMMKV = MmkvStore.getStore();
			defaultMMKV.putString(NativeStringDecoder.decode(new byte[]{}, 153), rawId  );
		}



	}

	/**
	 * This refresh is not forced, so device sources are tried only when AdManager has a top
	 * activity.
	 */
	public void updateId(String aStoredSerialNumber) {
		refreshId(aStoredSerialNumber, false);	
	}

}
