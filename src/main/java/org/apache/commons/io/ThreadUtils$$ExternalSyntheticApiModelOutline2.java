/*
 * Static one-line methods that forward their arguments unchanged to java.nio.file.Files or to the
 * UncheckedIOException and NoSuchFileException constructors, and return the result. Any
 * IOException from Files reaches the caller unchanged. No state is kept, so the methods can be
 * called in any order. Overloads share the name m, and suffixed names separate methods whose
 * parameter lists would otherwise clash.
 */
package org.apache.commons.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

public final /* synthetic */ class ThreadUtils$$ExternalSyntheticApiModelOutline2 {
    /**
     * Returns the number of bytes copied; if the target exists, the copy fails unless the options
     * include REPLACE_EXISTING.
     */
    public static /* synthetic */ long m(InputStream inputStream, Path path, CopyOption[] copyOptionArr) throws IOException {
        return Files.copy(inputStream, path, copyOptionArr);
    }

    public static /* synthetic */ long m(Path path, OutputStream outputStream) throws IOException {
        return Files.copy(path, outputStream);
    }

    /**
     * Files.newBufferedReader without a charset decodes as UTF-8.
     */
    public static /* synthetic */ BufferedReader m(Path path) throws IOException {
        return Files.newBufferedReader(path);
    }

    public static /* synthetic */ BufferedWriter m(Path path, Charset charset, OpenOption[] openOptionArr) throws IOException {
        return Files.newBufferedWriter(path, charset, openOptionArr);
    }

    /**
     * With no options, Files creates the file or truncates an existing one, and writes UTF-8.
     */
    public static /* synthetic */ BufferedWriter m(Path path, OpenOption[] openOptionArr) throws IOException {
        return Files.newBufferedWriter(path, openOptionArr);
    }

    public static /* synthetic */ UncheckedIOException m(String str, IOException iOException) {
        return new UncheckedIOException(str, iOException);
    }

    public static /* synthetic */ SeekableByteChannel m(Path path, Set set, FileAttribute[] fileAttributeArr) throws IOException {
        return Files.newByteChannel(path, set, fileAttributeArr);
    }

    /**
     * The suffix is needed because m(Path, OpenOption[]) already exists and Java cannot overload
     * on return type alone.
     */
    public static /* synthetic */ SeekableByteChannel m_2(Path path, OpenOption[] openOptionArr) throws IOException {
        return Files.newByteChannel(path, openOptionArr);
    }

    public static /* synthetic */ DirectoryStream m(Path path, DirectoryStream.Filter filter) throws IOException {
        return Files.newDirectoryStream(path, filter);
    }

    public static /* synthetic */ NoSuchFileException m(String str) {
        return new NoSuchFileException(str);
    }

    public static /* synthetic */ Path m(Path path, Iterable iterable, OpenOption[] openOptionArr) throws IOException {
        return Files.write(path, iterable, openOptionArr);
    }

    public static /* synthetic */ Path m(Path path, FileVisitor fileVisitor) throws IOException {
        return Files.walkFileTree(path, fileVisitor);
    }

    /**
     * The m_3, m_4, m$1 and m$1_2 names avoid clashing with m(Path); readAllLines loads the whole
     * file into memory as UTF-8.
     */
    public static /* synthetic */ List m_3(Path path) throws IOException {
        return Files.readAllLines(path);
    }

    /**
     * The returned stream keeps the file open until it is closed.
     */
    public static /* synthetic */ Stream m_4(Path path) throws IOException {
        return Files.lines(path);
    }

    /**
     * The depth bounds the walk: 0 visits only the start path.
     */
    public static /* synthetic */ Stream m(Path path, int i, FileVisitOption[] fileVisitOptionArr) throws IOException {
        return Files.walk(path, i, fileVisitOptionArr);
    }

    public static /* synthetic */ Stream m(Path path, Charset charset) throws IOException {
        return Files.lines(path, charset);
    }

    public static /* synthetic */ Stream m(Path path, FileVisitOption[] fileVisitOptionArr) throws IOException {
        return Files.walk(path, fileVisitOptionArr);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ String m$1(Path path) throws IOException {
        // Files.probeContentType returns null when no type can be determined.
        return Files.probeContentType(path);
    }

    public static /* synthetic */ Stream m$1_2(Path path) throws IOException {
        return Files.list(path);
    }
}
