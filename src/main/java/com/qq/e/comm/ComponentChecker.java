/*
 * Checks at runtime that the host app has the permissions the SDK tests for and declares its ad
 * activities and download service, and logs an error for the first item that is missing.
 * checkRequiredComponents chains the three checkers and returns true only if all of them pass.
 * Each checker can also be called on its own and turns any exception into false.
 */
package com.qq.e.comm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.util.GDTLogger;

import strings.encrypted.runtime.decoder.impl.StringDecoder;

/**
 * 检查 AndroidManifest.xml 文件中 SDK 所需的权限和组件是否都添加了
 * 若不正常，则输出报警信息，以提醒开发者。
 */
public class ComponentChecker {

	/**
	 * 检查所需的权限、Activity 和 Service 是否都已声明
	 */
	public static boolean checkRequiredComponents(Context context) {
		try {
			// The && chain short-circuits: permissions come first, then the three activities, then
			// the service, so checking stops at the first failure.
			return checkPermissions(context)
					&& checkActivities(context,
							Class.forName(CustomPkgConstants.getADActivityName()))
					&& checkActivities(
							context,
							Class.forName(CustomPkgConstants
									.getPortraitADActivityName()))
					&& checkActivities(
							context,
							Class.forName(CustomPkgConstants
									.getLandscapeADActivityName()))
					&& checkServices(
							context,
							Class.forName(CustomPkgConstants
									.getDownLoadServiceName()));
		} catch (Throwable t) {
			// A configured class name that Class.forName cannot load, or any other throwable, ends
			// up here and makes the whole check return false.
			GDTLogger.e(StringDecoder.decode(new byte[]{}, 68), t);
		}
		return false;
	}

	public static boolean checkPermissions(Context context) {
		String[] permissions = {};
		int permissionIndex = 0;
		try {
			for (; permissionIndex < 2; permissionIndex++) {
				String pName = permissions[permissionIndex];
				// -1 is PackageManager.PERMISSION_DENIED; the first denied permission is logged by
				// name and ends the check.
				if (context.checkCallingOrSelfPermission(pName) == -1) {
					GDTLogger
							.e(String
									.format(NativeStringDecoder.decode(new byte[]{}, 166),
											pName));
					return false;
				}
			}
		} catch (Throwable e) {
			GDTLogger.e(NativeStringDecoder.decode(new byte[]{}, 149), e);
			return false;
		}
		return true;
	}

	public static boolean checkActivities(Context context,
			Class<?>... activities) {
		int activityIndex = 0;
		try {
			for (; activityIndex < activities.length; activityIndex++) {
				Intent t = new Intent();
				t.setClass(context, activities[activityIndex]);
				// An Intent with an explicit class resolves only if that activity is declared, so
				// null means it is missing; an empty argument list returns true.
				if (context.getPackageManager().resolveActivity(t,
						PackageManager.MATCH_DEFAULT_ONLY) == null) {
					GDTLogger
							.e(String
									.format(StringDecoder.decode(new byte[]{}, 57),
											activities[activityIndex].getName()));
					return false;
				}
			}
		} catch (Throwable e) {
			GDTLogger.e(StringDecoder.decode(new byte[]{}, 165), e);
			return false;
		}
		return true;
	}

	public static boolean checkServices(Context context,
			Class<?>... services) {
		try {
			int serviceIndex = 0;
			for (; serviceIndex < services.length; serviceIndex++) {
				Intent t = new Intent();
				t.setClass(context, services[serviceIndex]);
				// Same rule as for activities, with resolveService used for each class.
				if (context.getPackageManager().resolveService(t,
						PackageManager.MATCH_DEFAULT_ONLY) == null) {
					GDTLogger
							.e(String
									.format(StringDecoder.decode(new byte[]{}, 23),
											services[serviceIndex].getName()));
					return false;
				}
			}
		} catch (Throwable e) {
			GDTLogger.e(StringDecoder.decode(new byte[]{}, 143), e);
			return false;
		}
		return true;
	}

}
