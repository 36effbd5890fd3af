/*
 * Looks up a SecurityServiceApi once, when the class is first initialized, in the
 * DomainServiceRegistry map. It takes the entry at key 0 of the SparseArray registered for that
 * interface. instance stays null if no array is registered, if key 0 has no entry, or if the entry
 * has another type.
 */
package platform.common.core.base.report;

import android.util.SparseArray;

import com.daldavel.DomainServiceRegistry;

import app.session.api.SecurityServiceApi;

public class ReportSender {
    public static SecurityServiceApi instance = lookup();

    private static SecurityServiceApi lookup() {
        SparseArray<Object> services = new DomainServiceRegistry().getMap().get(SecurityServiceApi.class);
        Object service = services == null ? null : services.get(0);
        return service instanceof SecurityServiceApi ? (SecurityServiceApi) service : null;
    }
}
