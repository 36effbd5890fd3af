/*
 * Byte-array helpers for symmetric encryption and gzip. aesCrypt runs one Cipher init and doFinal
 * pass and returns an empty array on any exception instead of throwing. The gzip helpers wrap
 * in-memory streams around 1 KB copy loops and close the streams quietly in finally blocks.
 * SecureRequestProcessor chains these helpers: gzip then encrypt on the way out, decrypt then
 * gunzip on the way back.
 */
package com.kwad.sdk.core.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.kwad.sdk.utils.IoUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class CipherUtil {


	public static final Charset UTF_8 = Charset.forName(o0oooO.o0oooO(new byte[]{}, 118));

	/**
	 * Any failure, such as a key length the cipher rejects, yields byte[0]. Passing that to
	 * gzipDecompress then throws IOException, because an empty stream has no gzip header.
	 */
	private static byte[] aesCrypt(byte[] key, byte[] input, int opmode) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(key, o0oooO.o0oooO(new byte[]{}, 143));
			Cipher cipher = Cipher.getInstance(o0oooO.o0oooO(new byte[]{}, 170));
			cipher.init(opmode, secretKey);
			return cipher.doFinal(input);
		} catch (Exception ignored) {
			// ignore
		}
		return new byte[0];
	}

	public static byte[] gzipCompress(byte[] data) throws IOException {
		ByteArrayOutputStream byteOutputStream = null;
		ByteArrayInputStream byteInputStream = null;
		try {
			byteInputStream = new ByteArrayInputStream(data);
			byteOutputStream = new ByteArrayOutputStream();
			gzipCompressStream(byteInputStream, byteOutputStream);
			// The array is taken before flush; flush on a ByteArrayOutputStream writes nothing
			// further, so this order loses no data.
			byte[] result = byteOutputStream.toByteArray();
			byteOutputStream.flush();
			return result;
		} finally {
			IoUtils.closeQuietly(byteOutputStream);
			IoUtils.closeQuietly(byteInputStream);
		}
	}

	private static void gzipCompressStream(InputStream input, OutputStream output)
			throws IOException {
		GZIPOutputStream gzip = null;
		try {
			gzip = new GZIPOutputStream(output);
			byte[] buffer = new byte[1024];
			// Copies until read returns -1. A read of 0 bytes just writes nothing and the loop
			// continues.
			for (int bytes = input.read(buffer, 0, buffer.length); bytes != -1; bytes =
					input.read(buffer, 0, buffer.length)) {
				gzip.write(buffer, 0, bytes);
			}
			// finish writes the gzip trailer while errors can still propagate as IOException; the
			// quiet close in finally would swallow them.
			gzip.finish();
			gzip.flush();
		} finally {
			IoUtils.closeQuietly(gzip);
		}
	}

	public static byte[] aesEncrypt(byte[] keyBytesEncrypt, byte[] input) {
		return aesCrypt(keyBytesEncrypt, input, Cipher.ENCRYPT_MODE);
	}

	private static void gzipDecompressStream(InputStream compressInputStream,
			OutputStream out)
			throws IOException {
		GZIPInputStream gunzip = null;
		try {
			gunzip = new GZIPInputStream(compressInputStream);
			byte[] buffer = new byte[1024];
			// Copies until -1. Input that is truncated or not gzip throws IOException, either from
			// the constructor or from a read.
			for (int offset = gunzip.read(buffer, 0, buffer.length); offset != -1; offset =
					gunzip.read(buffer, 0, buffer.length)) {
				out.write(buffer, 0, offset);
			}
		} finally {
			IoUtils.closeQuietly(gunzip);
		}
	}

	/**
	 * Decrypts, since it passes DECRYPT_MODE, using the UTF-8 bytes of the key string as the key.
	 */
	public static byte[] aesEncryptWithKey(String key, byte[] decode) {
		return aesCrypt(key.getBytes(UTF_8), decode, Cipher.DECRYPT_MODE);
	}

	public static byte[] gzipDecompress(byte[] data) throws IOException {
		ByteArrayInputStream input = null;
		ByteArrayOutputStream output = null;

		try {
			input = new ByteArrayInputStream(data);
			output = new ByteArrayOutputStream();

			gzipDecompressStream(input, output);

			byte[] result = output.toByteArray();
			output.flush();
			return result;
		} finally {
			IoUtils.closeQuietly(output);
			IoUtils.closeQuietly(input);
		}
	}
}
