/*
 * Downloads a URL into a file on disk, continuing from a partly written temp file when the reply
 * headers mark the transfer as resumable. initFiles (or setTarget) must first set cacheFile and
 * tempFile, and setUrl sets the source. After that, fetch (or enqueue) runs asynchronously and
 * reports through a Callback2, while executeSync blocks and returns a CacheResponse. Both follow
 * one flow: serve a non-empty cacheFile directly; otherwise send a request carrying the temp
 * file's current length; check resumability and the returned range; write the body into tempFile
 * through a 16 KB buffer; and rename tempFile to cacheFile once its length matches the expected
 * total.
 */
package com.bytedance.sdk.component.cache.disk;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.cache.net.RequestLogger;
import com.bytedance.sdk.component.net.request.Call2;
import com.bytedance.sdk.component.net.request.Call4;
import com.bytedance.sdk.component.net.request.Headers2;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * The url, client, getTag, addHeader and applyHeaders members used below are inherited from
 * BaseRequest, since none is declared in this class.
 */
public class CacheFileRequest extends BaseRequest
{

    /**
     * The finished download. Any existing non-empty file here counts as a complete hit, and this
     * class only fills it by renaming tempFile.
     */
    public File cacheFile;
    /**
     * Holds the bytes received so far. Its length is the resume offset for the next request, and
     * it must reach the expected total before it is renamed.
     */
    public File tempFile;

    public CacheFileRequest( RequestConfig config )
    {
        super( config );

    }


    /**
     * Each delete sits in its own catch-all block, so a failure on the first file still lets the
     * second be attempted. This includes the NullPointerException thrown when initFiles never ran.
     * Callers use it on transport failure, on a range mismatch and on non-resumable stream errors,
     * which throws away any partial progress.
     */
    private void deleteFiles()
    {
        try
        {
            cacheFile.delete();
        }
        catch ( Throwable e )
        {
        }

        try
        {
            tempFile.delete();
        }
        catch ( Throwable e )
        {
        }
    }


    /**
     * True only when one reply header equals a fixed value exactly; TextUtils.equals is
     * case-sensitive and null-safe. A true result makes both download paths wrap the body stream
     * in a GZIPInputStream.
     */
    private static boolean isGzipEncoded(Map< String, String > headers )
    {
        return TextUtils.equals(
                headers.get( o0oooO.o0oooO( new byte[]{}, 3 ) ), o0oooO.o0oooO( new byte[]{}, 174 ) );
    }

    /**
     * Public static wrapper over the private check. It is also what fetch calls, so the raw Map
     * passed in must hold String keys and values.
     */
    public static boolean checkGzipEncoded(Map headers )
    {
        return isGzipEncoded( headers );
    }

    /**
     * Public static wrapper over isResumable for callers outside the class.
     */
    public static boolean checkResumable(Map headers )
    {
        return isResumable( headers );
    }

    /**
     * Takes the value from whichever of two headers is present, checking the first key's presence
     * before the second. Returns 0 when the chosen value is null or empty. Both download paths use
     * it only when the body reports a non-positive length.
     */
    private static long parseContentLength(Map< String, String > headers )
    {
        String cl = null;
        if ( headers.containsKey( o0oooO.o0oooO( new byte[]{}, 65 ) ) )
        {
            cl = headers.get( O.o0oooO( new byte[]{}, 139 ) );
        }
        else if ( headers.containsKey( O.o0oooO( new byte[]{}, 27 ) ) )
        {
            cl = headers.get( O.o0oooO( new byte[]{}, 239 ) );
        }

        if ( TextUtils.isEmpty( cl ) )
        {
            return 0;
        }

        long length = 0;
        try
        {
            // Any parse failure leaves length at 0, so "12a" yields 0, while a signed value such
            // as "-5" parses and is returned unchanged.
            length = Long.valueOf( cl );
        }
        catch ( Throwable e )
        {
        }
        return length;
    }

    /**
     * Public static wrapper over parseContentLength.
     */
    public static long getContentLength(Map headers )
    {
        return parseContentLength( headers );
    }


    /**
     * Reports resumable when either of two headers exactly matches its fixed value. Failing that,
     * it reads a third header, falling back to a fourth when the third is empty, and checks for a
     * fixed prefix. A reply that meets none of these is handled as a complete body that rewrites
     * tempFile from zero.
     */
    private static boolean isResumable(Map< String, String > headers )
    {
        if ( TextUtils.equals( headers.get( o0oooO.o0oooO( new byte[]{}, 159 ) ), O.o0oooO( new byte[]{}, 234 ) ) )
        {
            return true;
        }

        if ( TextUtils.equals( headers.get( o0oooO.o0oooO( new byte[]{}, 252 ) ), O.o0oooO( new byte[]{}, 242 ) ) )
        {
            return true;
        }

        String v = headers.get( O.o0oooO( new byte[]{}, 218 ) );
        if ( TextUtils.isEmpty( v ) )
        {
            v = headers.get( O.o0oooO( new byte[]{}, 201 ) );
        }

        // A value that is still null after both lookups yields false instead of throwing.
        return v == null ? false : v.startsWith( O.o0oooO( new byte[]{}, 100 ) );
    }

    /**
     * Static form of deleteFiles, called from the anonymous network callback in fetch.
     */
    public static void cleanUp(CacheFileRequest request )
    {
        request.deleteFiles();
    }


    /**
     * Prepares the directory and names both files. fetch fails at once and executeSync returns
     * null when this has not run.
     */
    public void initFiles(String path, String fileName )
    {
        File file = new File( path );
        // A regular file sitting at the directory path is deleted so that mkdirs can create the
        // directory in its place.
        if ( file.isFile() )
        {
            file.delete();
        }

        if ( file.exists() == false )
        {
            file.mkdirs();
        }

        // Both files live in the same directory, so the final renameTo stays within one directory.
        cacheFile = new File( path, fileName );
        // The temp file's name is derived from fileName by these two helper calls.
        StringBuilder builder = oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.O00O0OO0( fileName );
        String temp = oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0OoO0( new byte[]{}, 42, builder );
        tempFile = new File( path, temp );
    }


    /**
     * Asynchronous download whose results arrive through callback. onSuccess receives both
     * completed files and unsuccessful HTTP replies, so callers must check the CacheResponse's
     * success flag. onFailure receives I/O and validation errors.
     */
    public void fetch(final Callback2 callback )
    {
        // Without initFiles the callback is told immediately and no request is sent.
        if ( cacheFile == null || tempFile == null )
        {
            if ( callback != null )
            {
                callback.onFailure( this, new IOException( o0oooO.o0oooO( new byte[]{}, 80 ) ) );
            }
            return;
        }
        // A non-empty cacheFile, when a callback is present, is reported as a synthetic success
        // without touching the network. It has code 200, no headers, and identical sent and
        // received times.
        if ( cacheFile.exists() && cacheFile.length() != 0 && callback != null )
        {
            long ts = System.currentTimeMillis();
            CacheResponse resp = new CacheResponse(
                    true, 200, o0oooO.o0oooO( new byte[]{}, 185 ), null, null, ts, ts );
            resp.setFile( cacheFile );
            callback.onSuccess( this, resp );
            return;
        }

        // File.length() returns 0 for a missing file, so a first download starts at offset 0. The
        // clamp keeps the value from going below zero.
        long downloadedSize = tempFile.length();
        if ( downloadedSize < 0 )
        {
            downloadedSize = 0;
        }

        Request2.RequestBuilder b = new Request2.RequestBuilder();
        b.tag( getTag() );

        // The header value places downloadedSize between two fixed strings; for example, 1000
        // bytes already on disk puts 1000 in it. It is added before applyHeaders(b) is called on
        // the builder.
        addHeader( O.o0oooO( new byte[]{}, 75 ), o0oooO.o0oooO( new byte[]{}, 175 ) + downloadedSize + O.o0oooO( new byte[]{}, 195 ) );

        // The url comes from setUrl. An empty one fails here, before any request is built.
        if ( TextUtils.isEmpty( url ) )
        {
            callback.onFailure( this, new IOException( o0oooO.o0oooO( new byte[]{}, 226 ) ) );
            return;
        }

        try
        {
            // A malformed url makes the builder throw IllegalArgumentException, which is reported
            // as an IOException.
            b.url( url );
        }
        catch ( IllegalArgumentException e )
        {
            callback.onFailure( this, new IOException( O.o0oooO( new byte[]{}, 218 ) ) );
            return;
        }

        applyHeaders( b );

        Request2 request = b.get().build();

        // Final copy for the anonymous class, fixing the resume offset that was in effect when the
        // request was sent.
        final long startLength = downloadedSize;
        client.newCall( request )
                .enqueue( new Call2()
                {
                    @Override
                    public void onFailure(Call4 call, IOException e )
                    {
                        // A transport failure is reported first and then both files are deleted,
                        // so the next attempt starts from zero.
                        if ( callback != null )
                        {
                            callback.onFailure( CacheFileRequest.this, e );
                        }
                        cleanUp( CacheFileRequest.this );
                    }

                    @Override
                    public void onResponse(Call4 call, Response2 response )
                            throws IOException
                    {
                        // With no callback, the response body is neither read nor written to disk.
                        if ( callback != null )
                        {
                            // Headers are flattened into a map, so a repeated header name keeps
                            // only its last value.
                            Map< String, String > headers = new HashMap<>();
                            if ( response != null )
                            {
                                Headers2 hs = response.headers();
                                if ( hs != null )
                                {
                                    for ( int i = 0; i < hs.size(); i++ )
                                    {
                                        headers.put( hs.name( i ), hs.value( i ) );
                                    }
                                }

                                CacheResponse resp = new CacheResponse(
                                        response.isSuccessful(), response.code(), response.message(), headers, null,
                                        response.sentRequestAtMillis(), response.receivedResponseAtMillis() );

                                // An unsuccessful reply is passed to onSuccess with no file set,
                                // leaving tempFile as it was.
                                if ( response.isSuccessful() == false )
                                {
                                    callback.onSuccess( CacheFileRequest.this, resp );
                                    return;
                                }


                                RandomAccessFile raf = null;
                                InputStream stream = null;

                                // This is the length of this body alone. A non-positive value
                                // means unknown and falls back to the headers.
                                long len = response.body().contentLength();
                                if ( len <= 0 )
                                {
                                    len = parseContentLength( headers );
                                }

                                // When resumable, len becomes the full file size: startLength 1000
                                // plus a 500-byte body gives len 1500.
                                boolean acceptRange = isResumable( headers );
                                if ( acceptRange )
                                {
                                    len += startLength;

                                    String contentRange = headers.get( O.o0oooO( new byte[]{}, 44 ) );
                                    if ( TextUtils.isEmpty( contentRange ) == false )
                                    {
                                        // Builds the expected range text from startLength and len
                                        // - 1 between fixed strings, for example 1000 and 1499. If
                                        // contentRange does not contain it as a substring, the
                                        // partial file would not line up, so both files are
                                        // deleted and the mismatch is reported.
                                        String rr = o0oooO.o0oooO( new byte[]{}, 124 ) + startLength + o0oooO.o0oooO( new byte[]{}, 58 )
                                                + ( len - 1 );
                                        int rl = TextUtils.indexOf( contentRange, rr );
                                        if ( rl == -1 )
                                        {
                                            cleanUp( CacheFileRequest.this );

                                            StringBuilder message = new StringBuilder( o0oooO.o0oooO( new byte[]{}, 78 ) );
                                            message.append( rr );
                                            oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oooo0Oo( new byte[]{}, 148, message, contentRange );
                                            message.append( o0oooO.o0oooO( new byte[]{}, 199 ) ).append( tempFile );
                                            callback.onFailure( CacheFileRequest.this, new IOException(
                                                    oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0OoO0( new byte[]{}, 167, message ) ) );
                                            return;
                                        }
                                    }
                                }

                                // If tempFile already holds exactly len bytes, the body is never
                                // read and the file is renamed into place. A failed rename leaves
                                // tempFile intact, so a later call can come back to this same
                                // check.
                                if ( len > 0 && tempFile.exists() && tempFile.length() == len )
                                {
                                    if ( tempFile.renameTo( cacheFile ) == false )
                                    {
                                        callback.onFailure( CacheFileRequest.this, new IOException(
                                                o0oooO.o0oooO( new byte[]{}, 99 ) ) );
                                        return;
                                    }

                                    resp.setFile( cacheFile );
                                    callback.onSuccess( CacheFileRequest.this, resp );
                                    return;
                                }

                                // Write position inside tempFile, kept separate from the outer
                                // downloadedSize that went into the request header.
                                long downloadedSize = 0;
                                try
                                {
                                    // A resumable reply continues at startLength. Otherwise the
                                    // file is truncated to 0 so that a full body replaces any
                                    // stale bytes.
                                    raf = new RandomAccessFile( tempFile, o0oooO.o0oooO( new byte[]{}, 226 ) );
                                    if ( acceptRange )
                                    {
                                        raf.seek( startLength );
                                        downloadedSize = startLength;
                                    }
                                    else
                                    {
                                        raf.setLength( 0 );
                                        downloadedSize = 0;
                                    }
                                }
                                catch ( Throwable e )
                                {
                                }

                                int count;
                                // 16 KB staging buffer. Reads fill it from readerOffset, so short
                                // reads accumulate before anything is written.
                                byte[] buffer = new byte[ 16 * 1024 ];

                                try
                                {
                                    stream = response.body().byteStream();
                                    // The stream is wrapped only when it is not already a
                                    // GZIPInputStream, so it is never decompressed twice.
                                    if ( checkGzipEncoded( headers ) )
                                    {
                                        if ( !( stream instanceof GZIPInputStream ) )
                                        {
                                            stream = new GZIPInputStream( stream );
                                        }
                                    }

                                    long readBytes = 0;

                                    int readerOffset = 0;

                                    // Each read asks for at most the free space left in the
                                    // buffer, so readerOffset never passes 16384. Until the
                                    // expected-size flush, it equals readBytes modulo 16384.
                                    while ( ( count = stream.read( buffer, readerOffset, buffer.length - readerOffset ) ) != -1 )
                                    {


                                        readerOffset += count;
                                        readBytes += count;
                                        // write out a full block, or the rest once the expected size is reached
                                        boolean arrive = readBytes % ( buffer.length ) == 0 || readBytes == ( len - startLength );
                                        // A 500-byte body read as 300 and then 200 bytes writes
                                        // nothing after the first read and all 500 after the
                                        // second. A 40000-byte body flushes at 16384 and 32768,
                                        // then writes the last 7232 when readBytes reaches 40000.
                                        if ( arrive )
                                        {
                                            raf.seek( downloadedSize );
                                            raf.write( buffer, 0, readerOffset );
                                            downloadedSize += readerOffset;
                                            readerOffset = 0;
                                        }
                                    }

                                    // Writes any tail the loop did not flush. This happens, for
                                    // example, when len is 0 and the expected-size test never
                                    // matched.
                                    if ( readerOffset != 0 )
                                    {
                                        raf.seek( downloadedSize );
                                        raf.write( buffer, 0, readerOffset );
                                    }

                                    // Without resume support, the written file's own length
                                    // becomes the target, so any non-empty body completes. A
                                    // resumable download must land exactly on len.
                                    if ( acceptRange == false )
                                    {
                                        len = tempFile.length();
                                    }

                                    if ( len > 0 && tempFile.exists() && tempFile.length() == len )
                                    {
                                        if ( tempFile.renameTo( cacheFile ) == false )
                                        {
                                            callback.onFailure( CacheFileRequest.this, new IOException(
                                                    O.o0oooO( new byte[]{}, 97 ) ) );
                                            return;
                                        }

                                        resp.setFile( cacheFile );
                                        callback.onSuccess( CacheFileRequest.this, resp );
                                    }
                                    else
                                    {
                                        // The message ends with whether the lengths matched.
                                        // Reaching this branch means len was not positive or
                                        // tempFile is missing.
                                        callback.onFailure( CacheFileRequest.this, new IOException(
                                                O.o0oooO( new byte[]{}, 129 ) + ( tempFile.length() == len ) ) );
                                    }
                                }
                                catch ( Throwable e )
                                {
                                    // A failure while streaming is reported first. tempFile is
                                    // kept only for resumable replies, so the next call resumes
                                    // from its length; otherwise both files are removed.
                                    LogUtils.logError( e );

                                    callback.onFailure( CacheFileRequest.this, new IOException( e.getMessage() ) );

                                    if ( acceptRange == false )
                                    {
                                        cleanUp( CacheFileRequest.this );
                                    }

                                }
                                finally
                                {
                                    // Stream and file are closed in finally on every path,
                                    // including the early returns inside the try, and close errors
                                    // are ignored.
                                    if ( stream != null )
                                    {
                                        try
                                        {
                                            stream.close();
                                        }
                                        catch ( Throwable throwable )
                                        {
                                        }
                                    }

                                    if ( raf != null )
                                    {
                                        try
                                        {
                                            raf.close();
                                        }
                                        catch ( Throwable throwable )
                                        {
                                        }
                                    }
                                }
                            }
                        }

                    }
                } );
    }


    /**
     * Blocking counterpart of fetch that returns a CacheResponse instead of calling back. It
     * returns null when the files or url are missing and a synthetic 200 on a cache hit. Otherwise
     * it returns a result whose negative code identifies the step that failed.
     */
    @Override
    public CacheResponse executeSync()
    {
        if ( cacheFile == null || tempFile == null )
        {
            return null;
        }

        // A cache hit returns without a network call and, unlike fetch, needs no callback.
        if ( cacheFile.exists() && cacheFile.length() != 0 )
        {
            long ts = System.currentTimeMillis();
            CacheResponse resp = new CacheResponse(
                    true, 200, o0oooO.o0oooO( new byte[]{}, 159 ), null, null, ts, ts );
            resp.setFile( cacheFile );

            return resp;
        }

        long downloadedSize = tempFile.length();
        if ( downloadedSize < 0 )
        {
            downloadedSize = 0;
        }

        Request2.RequestBuilder b = new Request2.RequestBuilder();
        b.tag( getTag() );

        // Same offset-carrying header as in fetch, built from the current tempFile length.
        addHeader( O.o0oooO( new byte[]{}, 119 ), O.o0oooO( new byte[]{}, 76 ) + downloadedSize + O.o0oooO( new byte[]{}, 223 ) );

        if ( TextUtils.isEmpty( url ) )
        {
            LogUtils.logWarning( O.o0oooO( new byte[]{}, 213 ), o0oooO.o0oooO( new byte[]{}, 95 ) );
            // An empty url gives null, the same as missing files, so callers cannot tell these
            // cases apart by return value.
            return null;
        }
        try
        {
            b.url( url );
        }
        catch ( IllegalArgumentException e )
        {
            String err = o0oooO.o0oooO( new byte[]{}, 72 );
            LogUtils.logWarning( O.o0oooO( new byte[]{}, 9 ), err );
            // Code -8 marks a url the builder rejected.
            return new CacheResponse( false, -8, err, null, null, 0, 0 );
        }

        applyHeaders( b );

        Request2 request = b.get().build();
        CacheResponse cacheResp = null;
        try
        {
            Response2 response = client.newCall( request ).execute();

            // A null response gives code -2. An unsuccessful one keeps the server's code and
            // message but carries no headers or file.
            if ( response == null || response.isSuccessful() == false )
            {
                int code = response == null ? -2 : response.code();
                String msg = response == null ?
                        O.o0oooO( new byte[]{}, 218 ) :
                        response.message();

                cacheResp = new CacheResponse( false, code, msg, null, null, 0, 0 );
                return cacheResp;
            }

            Map< String, String > headers = new HashMap<>();

            Headers2 hs = response.headers();
            if ( hs != null )
            {
                for ( int i = 0; i < hs.size(); i++ )
                {
                    headers.put( hs.name( i ), hs.value( i ) );
                }
            }

            cacheResp = new CacheResponse( response.isSuccessful(), response.code(), response.message(), headers, null,
                    response.sentRequestAtMillis(), response.receivedResponseAtMillis() );

            long len = response.body().contentLength();
            if ( len <= 0 )
            {
                len = parseContentLength( headers );
            }

            // The resume offset is read from tempFile again here rather than reusing
            // downloadedSize.
            long currentSize = tempFile.length();
            boolean acceptRange = isResumable( headers );
            // Same total-size and range check as fetch: 1000 bytes on disk plus a 500-byte body
            // expects 1000 and 1499. A mismatch logs the details, deletes both files and returns
            // -7.
            if ( acceptRange )
            {
                len += currentSize;

                String contentRange = headers.get( O.o0oooO( new byte[]{}, 161 ) );
                if ( TextUtils.isEmpty( contentRange ) == false )
                {
                    String rr = O.o0oooO( new byte[]{}, 108 ) + currentSize + o0oooO.o0oooO( new byte[]{}, 95 ) + ( len - 1 );
                    int rl = TextUtils.indexOf( contentRange, rr );
                    if ( rl == -1 )
                    {
                        RequestLogger.log( O.o0oooO( new byte[]{}, 164 ),
                                O.o0oooO( new byte[]{}, 111 ) + rr +
                                        o0oooO.o0oooO( new byte[]{}, 250 ) + contentRange + o0oooO.o0oooO( new byte[]{}, 158 ) +
                                        tempFile + o0oooO.o0oooO( new byte[]{}, 184 ) );

                        deleteFiles();

                        cacheResp = new CacheResponse( false, -7,
                                o0oooO.o0oooO( new byte[]{}, 137 ),
                                null, null, 0, 0 );
                        return cacheResp;
                    }
                }
            }

            // Already complete on disk, so the file is renamed without reading the body. A failed
            // rename returns -6 and keeps tempFile.
            if ( len > 0 && tempFile.exists() && tempFile.length() == len )
            {
                if ( tempFile.renameTo( cacheFile ) == false )
                {
                    RequestLogger.log( O.o0oooO( new byte[]{}, 0 ),
                            O.o0oooO( new byte[]{}, 201 ) );

                    cacheResp = new CacheResponse( false, -6,
                            o0oooO.o0oooO( new byte[]{}, 124 ), null, null, 0, 0 );
                    return cacheResp;
                }

                cacheResp.setFile( cacheFile );
                return cacheResp;
            }

            RandomAccessFile raf = null;
            InputStream stream = null;

            // Starts at downloadedSize when resumable. Otherwise the file is truncated and writing
            // starts at 0.
            long writePosition = 0;
            try
            {
                raf = new RandomAccessFile( tempFile, O.o0oooO( new byte[]{}, 199 ) );
                if ( acceptRange )
                {
                    raf.seek( downloadedSize );
                    writePosition = downloadedSize;
                }
                else
                {
                    raf.setLength( 0 );
                    writePosition = 0;
                }
            }
            catch ( Throwable e )
            {

            }

            int count;
            byte[] buffer = new byte[ 16 * 1024 ];

            int readerOffset = 0;
            long readBytes = 0;

            try
            {
                stream = response.body().byteStream();
                if ( isGzipEncoded( headers ) )
                {
                    if ( !( stream instanceof GZIPInputStream ) )
                    {
                        stream = new GZIPInputStream( stream );
                    }
                }

                while ( ( count = stream.read( buffer, readerOffset, buffer.length - readerOffset ) ) != -1 )
                {
                    readerOffset += count;
                    readBytes += count;
                    // write out a full block, or the rest once the expected size is reached
                    boolean arrive = readBytes % ( buffer.length ) == 0 || readBytes == ( len - downloadedSize );
                    // Here the expected-size test compares against len - downloadedSize, which is
                    // the remaining body length when resuming.
                    if ( arrive )
                    {
                        raf.seek( writePosition );
                        raf.write( buffer, 0, readerOffset );
                        writePosition += readerOffset;

                        readerOffset = 0;
                    }
                }

                if ( readerOffset != 0 )
                {
                    raf.seek( writePosition );
                    raf.write( buffer, 0, readerOffset );
                }

                // The written file's length becomes the target when the reply was not resumable or
                // the download started from an empty file.
                if ( !acceptRange || downloadedSize == 0 )
                {
                    len = tempFile.length();
                }

                // Success leaves cacheResp with the file attached, and a rename failure returns
                // -5. The finally block still closes both resources on that early return.
                if ( len > 0 && tempFile.exists() && tempFile.length() == len )
                {
                    if ( tempFile.renameTo( cacheFile ) == false )
                    {
                        cacheResp = new CacheResponse( false, -5,
                                o0oooO.o0oooO( new byte[]{}, 222 ), null, null, 0, 0 );
                        return cacheResp;
                    }

                    cacheResp.setFile( cacheFile );
                }
                else
                {
                    // Code -4 reports a size mismatch, with a message ending in whether the
                    // lengths matched.
                    String err = o0oooO.o0oooO( new byte[]{}, 173 ) + ( tempFile.length() == len );
                    RequestLogger.log( o0oooO.o0oooO( new byte[]{}, 189 ), err );

                    cacheResp = new CacheResponse( false, -4, err, null, null, 0, 0 );
                }
            }
            catch ( Throwable e )
            {
                // Code -3 covers any Throwable while streaming. Partial data survives only when
                // the reply was resumable.
                String err = O.o0oooO( new byte[]{}, 16 );

                LogUtils.logError( e );

                if ( acceptRange == false )
                {
                    deleteFiles();
                }

                cacheResp = new CacheResponse( false, -3, err, null, null, 0, 0 );
            }
            finally
            {
                if ( stream != null )
                {
                    try
                    {
                        stream.close();
                    }
                    catch ( Throwable throwable )
                    {
                    }
                }

                if ( raf != null )
                {
                    try
                    {
                        raf.close();
                    }
                    catch ( Throwable throwable )
                    {
                    }
                }
            }

            // Carries the success result or the -4 or -3 failure built inside the try.
            return cacheResp;
        }
        catch ( IOException e )
        {
            // An IOException escaping the outer try, such as one from execute(), deletes both
            // files and returns -1 with the exception's message.
            LogUtils.logError( e );
            deleteFiles();
            return new CacheResponse( false, -1, e.getMessage(), null, null, 0, 0 );
        }
    }

    /**
     * Alias of fetch.
     */
    public void enqueue(Callback2 p0) {
        fetch(p0);
    }
    /**
     * Alias of initFiles, taking the directory first and then the file name.
     */
    public void setTarget(String p0, String p1) {
        initFiles(p0, p1);
    }
    /**
     * Sets the url read by both fetch and executeSync.
     */
    public void setUrl(String p0) {
        this.url = p0;
    }
}
