/*
 * Extracts X.509 certificates from the signer entries of an APK signing scheme block.
 * readCertificates fetches the block with the scheme ID from the source and passes its buffer to
 * parseCertificates. parseCertificates walks each length-prefixed signer and calls
 * parseCertificate on it, which reads the signed data and decodes only its first certificate. A
 * structural read failure or an empty signer sequence makes the whole result null, while a
 * certificate the factory cannot decode adds a null entry to the list.
 */
package com.bytedance.sdk.component.panglearmor.signature;

import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.panglearmor.apk.ByteSource;
import com.bytedance.sdk.component.panglearmor.apk.CertificateInfo;
import com.bytedance.sdk.component.panglearmor.apk.signing.model.ZipSectionHeader;
import com.bytedance.sdk.component.panglearmor.apk.signing.scheme.block.PrefixedBufferReader;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import guard.runtime.strings.codec.impl.StringDecoder;

public class SigningBlockCertParser {
    /**
     * Takes one signer entry whose first length-prefixed field is the signed data, and returns its
     * first certificate as subject name plus encoded bytes.
     */
    @DungeonFlag
    private static CertificateInfo parseCertificate(ByteBuffer signedData) throws Exception {
        ByteBuffer data = PrefixedBufferReader.readPrefixed(signedData);
        byte[] temp = new byte[data.remaining()];
        data.get(temp);
        ((Buffer) data).flip();
        ((Buffer) data).position(0);
        // The flip and reset above rewind data to its start after the copy consumed it, so the
        // digests sequence is read first and the certificates sequence right after it.
        ByteBuffer digests = PrefixedBufferReader.readPrefixed(data);
        ByteBuffer certificates = PrefixedBufferReader.readPrefixed(data);

        // Only the first length-prefixed certificate is decoded, and any further ones in the
        // sequence are ignored.
        byte[] encoded = PrefixedBufferReader.readPrefixedBytes(certificates);
        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
        X509Certificate x509Certificate;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(StringDecoder.decodeString(new byte[]{}, 203));
            x509Certificate = (X509Certificate) certificateFactory.generateCertificate(stream);
        } catch (Exception e) {
            return null;
        }
        // CertificateInfo pairs the subject DN string with the exact bytes the certificate was
        // parsed from.
        return new CertificateInfo(String.valueOf(x509Certificate.getSubjectDN()), encoded);
    }

    public static List<CertificateInfo> readCertificates(ByteSource dataSource, ZipSectionHeader sigBlock) throws Exception {
        // 0x7109871a: APK Signature Scheme v2 block ID
        return parseCertificates(PrefixedBufferReader.readSigningSchemeBlock(dataSource, sigBlock, 1896449818).buffer);
    }

    /**
     * The outer length-prefixed sequence holds the signers, and each signer contributes one entry,
     * so two signers give a two-element list.
     */
    public static List<CertificateInfo> parseCertificates(ByteBuffer data) {
        ByteBuffer certs;
        try {
            certs = PrefixedBufferReader.readPrefixed(data);
        } catch (Exception e) {
            return null;
        }

        // A present but empty signer sequence is treated like a failure and yields null.
        if (!certs.hasRemaining()) {
            return null;
        }

        ArrayList<CertificateInfo> chain = new ArrayList<>();
        while (certs.hasRemaining()) {
            try {
                // An exception from either the signer prefix read or parseCertificate drops the
                // list collected so far.
                chain.add(parseCertificate(PrefixedBufferReader.readPrefixed(certs)));
            } catch (Exception e) {
                return null;
            }
        }
        return chain;
    }
}
