/*
 * Builds tiny class files with ASM, packs each into a one-entry jar in a temporary folder, and
 * checks the version text read back from it. serverClass decides which constants sit in the
 * class's pool ahead of the version text, and jar stores the bytes under a chosen entry name. The
 * failing cases expect an IOException with an exact message.
 */
package net.belrivex.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class VersionDetectorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A server class whose one method returns the given text, as the game's does, after loading the constants. */
	static byte[] serverClass(String text, Object... constants) {
		// Flag 0 makes ASM compute no frames or sizes, which is why visitMaxs is called by hand.
		ClassWriter cw = new ClassWriter(0);
		cw.visit(Opcodes.V1_6, Opcodes.ACC_PUBLIC, "net/minecraft/server/MinecraftServer", null, "java/lang/Object", null);
		// The long initial value puts a long entry, which fills two constant-pool slots, ahead of
		// the version text.
		cw.visitField(Opcodes.ACC_STATIC, "ticks", "J", null, 20L);
		MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "getVersion", "()Ljava/lang/String;", null, null);
		// The extra constants are loaded first so that their pool entries come before the text's.
		for (Object constant : constants)
			mv.visitLdcInsn(constant);
		mv.visitLdcInsn(text);
		mv.visitInsn(Opcodes.ARETURN);
		mv.visitMaxs(1, 1);
		mv.visitEnd();
		return cw.toByteArray();
	}

	File jar(String entry, byte[] bytes) throws IOException {
		// Because the name is fixed, jar can be called only once per test; TemporaryFolder gives
		// each test a fresh folder.
		File file = tmp.newFile("game.jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
			out.putNextEntry(new JarEntry(entry));
			out.write(bytes);
		}
		return file;
	}

	@Test
	public void readsPlainVersion() throws Exception {
		assertEquals("1.7.10", VersionDetector.detectVersionFromJar(jar("net/minecraft/server/MinecraftServer.class", serverClass("1.7.10"))));
	}

	@Test
	public void readsNamedVersion() throws Exception {
		assertEquals("1.8.9", VersionDetector.detectVersionFromJar(jar("net/minecraft/server/MinecraftServer.class", serverClass("Minecraft 1.8.9"))));
	}

	@Test
	public void readsVersionAfterMethodHandle() throws Exception {
		Handle handle = new Handle(Opcodes.H_INVOKESTATIC, "java/lang/String", "valueOf", "(I)Ljava/lang/String;", false);
		assertEquals("1.8.9", VersionDetector.detectVersionFromJar(jar("net/minecraft/server/MinecraftServer.class", serverClass("1.8.9", handle))));
	}

	@Test
	public void jarWithoutServerClassFails() throws Exception {
		File file = jar("net/minecraft/client/Main.class", serverClass("1.7.10"));
		assertEquals("class not found in jar", assertThrows(IOException.class, () -> VersionDetector.detectVersionFromJar(file)).getMessage());
	}

	@Test
	public void badMagicFails() throws Exception {
		byte[] bytes = serverClass("1.7.10");
		// Zeroing the first byte breaks the class file's magic number and leaves the rest intact.
		bytes[0] = 0;
		File file = jar("net/minecraft/server/MinecraftServer.class", bytes);
		assertEquals("invalid magic number in file header", assertThrows(IOException.class, () -> VersionDetector.detectVersionFromJar(file)).getMessage());
	}
}
