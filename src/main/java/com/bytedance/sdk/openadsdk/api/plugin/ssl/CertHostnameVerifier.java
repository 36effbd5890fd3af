/*
 * Checks that a TLS peer's certificate covers the requested host. verify takes the session's first
 * peer certificate and routes by whether the host fully matches the compiled pattern: matching
 * hosts are compared against IP-address subject alternative names, others against DNS-name
 * alternative names. The subject common name is used only when the certificate lists no DNS names.
 * Both name paths end in matchesDomain, which handles exact names and a single leading wildcard
 * character. The class keeps no per-call state and is used through the shared INSTANCE.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ssl;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

import shaded.strings.runtime.decode.impl.StringDecoder;

public final class CertHostnameVerifier implements HostnameVerifier {

    /**
     * Single shared instance; the private constructor keeps callers on it, which works because the
     * verifier holds no per-call state.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    /**
     * Compiled once and reused; isIpAddress needs the whole host string to match it, not just a
     * substring.
     */
    private static final Pattern ipAddressPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 75));
    
    private CertHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // getPeerCertificates lists the peer's own certificate first, so only that one is
            // checked; an SSLException, such as an unverified peer, makes the host fail instead of
            // propagating.
            return this.verifyHost(host, (X509Certificate)session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    private boolean verifyHost(String host, X509Certificate cert) {
        if (isIpAddress(host)) {
            return this.matchesIpAddress(host, cert);
        } else {
            return this.matchesCommonName(host, cert);
        }
    }

    private boolean matchesIpAddress(String host, X509Certificate cert) {
        // Type 7 is the iPAddress kind of X.509 alternative name; the match is a case-insensitive
        // exact string comparison with no wildcard handling.
        List ipAddresses = getSubjectAltNames(cert, 7);
        for(int i = 0; i < ipAddresses.size(); ++i) {
            if (host.equalsIgnoreCase((String) ipAddresses.get(i))) {
                return true;
            }
        }
        return false;
    }
    
    private boolean matchesCommonName(String host, X509Certificate cert) {
        // Lowercased once here because matchesDomain lowercases only the certificate name, so both
        // sides end up in the same case.
        host = host.toLowerCase(Locale.US);
        List<String> altNames = getSubjectAltNames(cert, 2);
        // Set inside the loop, so it becomes true as soon as any DNS-name entry exists, even one
        // that fails to match, and that turns off the common-name fallback below.
        boolean hasDNS = false;
        for (int i = 0, size = altNames.size(); i < size; i++) {
            hasDNS = true;
            if (matchesDomain(host, altNames.get(i))) {
                return true;
            }
        }

        if (!hasDNS) {
            X500Principal principal = cert.getSubjectX500Principal();
            // Reached only when no type-2 (dNSName) entries exist; a null result means the subject
            // has no such attribute and the host fails.
            String cname = new X500NameParser(principal).getCommonName(StringDecoder.decode(new byte[]{}, 10));
            if (cname != null) {
                return matchesDomain(host, cname);
            }
        }
        return false;
    }

    /**
     * Returns the string values of alternative-name entries of the given type. Each entry is a
     * list of type code then value; entries that are null, shorter than two, of another type or
     * with a null value are skipped. A certificate without the extension, or one that fails to
     * parse, yields an immutable empty list, so callers must only read the result.
     */
    private static List<String> getSubjectAltNames(X509Certificate cert, int type) {
        List<String> result = new ArrayList<String>();

        try {
            Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
            if (altNames == null) {
                return Collections.emptyList();
            }

            for (List<?> altName : altNames) {
                if (altName == null || altName.size() < 2) {
                    continue;
                }

                Integer altNameType = (Integer)altName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }

                String altNameString = (String)altName.get(1);
                if (altNameString != null) {
                    result.add(altNameString);
                }
            }
            return result;
        } catch (CertificateParsingException cpe) {
            return Collections.emptyList();
        }
    }
    
    private static boolean isIpAddress(String host) {
        return ipAddressPattern.matcher(host).matches();
    }
    
    /**
     * Returns true when host is covered by the certificate name. Null, empty, or inputs failing
     * the decoded start and end checks are rejected first; each side then gets '.' appended when
     * it fails the decoded ending check, so the comparisons below see both in the same trailing
     * form.
     */
    private boolean matchesDomain(String host, String name) {

        if (host == null || host.length() == 0 || host.startsWith(NativeStringDecoder.decodeString(new byte[]{-20}, 33)) ||
                host.endsWith(NativeStringDecoder.decodeString(new byte[]{-100, -78}, 137))) {
            return false;
        }

        if (name == null || name.length() == 0 || name.startsWith(NativeStringDecoder.decodeString(new byte[]{-2}, 10)) ||
                name.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 219))) {
            return false;
        }

        if (!host.endsWith(NativeStringDecoder.decodeString(new byte[]{-24}, 27))) {
            host += '.';
        }

        if (!name.endsWith(NativeStringDecoder.decodeString(new byte[]{-82}, 20))) {
            name += '.';
        }
        
        name = name.toLowerCase(Locale.US);
        
        // Names without the decoded marker must equal the host exactly.
        if (!name.contains(NativeStringDecoder.decodeString(new byte[]{-16}, 213))) {
            return host.equals(name);
        }
        
        // Pattern names must start with the decoded prefix and hold no '*' past the first
        // character, so only one wildcard, at the very start, is allowed.
        if (!name.startsWith(StringDecoder.decode(new byte[]{}, 83)) || name.indexOf('*', 1) != -1) {
            return false;
        }
        
        // After this check the host is at least one character longer than the suffix taken below,
        // so the wildcard always stands for something.
        if (host.length() < name.length()) {
            return false;
        }
        
        if (NativeStringDecoder.decodeString(new byte[]{}, 140).equals(name)) {
            return false;
        }
        
        // Dropping the first character leaves the part after the wildcard, which the host must end
        // with.
        String suffix = name.substring(1);
        if (!host.endsWith(suffix)) {
            // Hostname doesn't end in pattern name
            return false;
        }
        
        // The wildcard may cover only one label: suffix '.b.c.' and host 'a.b.c.' give start 1 and
        // no '.' in 'a', so it matches; host 'x.a.b.c.' gives start 3 and finds '.' at index 1, so
        // it fails.
        int suffixStartIndexInHost = host.length() - suffix.length();
        
        if (suffixStartIndexInHost <= 0) {
            return true;
        }
        
        // The part of the host before the suffix must not contain a dot
        return host.lastIndexOf('.', suffixStartIndexInHost - 1) == -1;
        
    }
    
}
