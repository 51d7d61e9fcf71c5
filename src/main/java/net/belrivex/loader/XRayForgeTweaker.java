/*
 * Acts as the FML loading plugin. On the first getASMTransformerClass call it detects the game
 * version, uses ASM to write a small class named XRayForgeTransformer into a fresh temp directory,
 * adds that directory to the context class loader and returns the class name. The generated class
 * implements FML's IClassTransformer and forwards each transform call to one shared
 * XRayClassTransformer. The static installed flag makes later calls skip generation and return the
 * same name, while the other plugin hooks return null or do nothing.
 */
package net.belrivex.loader;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import net.belrivex.XRayBase;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import net.belrivex.LoaderPlugin;

/**
 * The FML loading plugin of XRay.
 * 
 */
@IFMLLoadingPlugin.TransformerExclusions("net.belrivex.")
public class XRayForgeTweaker implements IFMLLoadingPlugin, LoaderPlugin {

	/**
	 * Set only after the class loader has the temp directory, so a failed attempt is retried on
	 * the next call.
	 */
	private static boolean installed;

	@Override
	public String[] getLibraryRequestClass() {
		return null;
	}

	@Override
	public String[] getASMTransformerClass() {
		try {
			if (!installed) {
				XRayBase.log(this.toString());
				XRayBase.log("loading from " + this.getClass().getProtectionDomain().getCodeSource().getLocation());
				MinecraftVersion.setVersion(VersionDetector.detectVersion());
				XRayBase.log("detected minecraft version: " + MinecraftVersion.getVersion());

				// Write a class file for XRayForgeTransformer with the XRayClassTransformer.transform method being called.
				File tmpDir = File.createTempFile("xray", Long.toString(System.nanoTime()));
				File classFile;

				// createTempFile reserves a unique name; deleting that file and making a directory
				// under the same name yields a fresh directory for the class.
				if (!tmpDir.delete())
					throw new IOException("Could not delete temp file: " + tmpDir.getAbsolutePath());
				if (!tmpDir.mkdir())
					throw new IOException("Could not create temp directory: " + tmpDir.getAbsolutePath());

				try (FileOutputStream out = new FileOutputStream(classFile = new File(tmpDir, "XRayForgeTransformer.class"))) {
					// With flags 0, ASM computes neither stack sizes nor frames, so every
					// visitMaxs below is counted by hand; a Java 6 class file may omit stack map
					// frames.
					ClassWriter cw = new ClassWriter(0);
					MethodVisitor mv;
					String mName = "net.belrivex.loader.XRayClassTransformer".replace('.', '/');

					cw.visit(Opcodes.V1_6, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, "XRayForgeTransformer", null, "java/lang/Object", new String[]{"cpw/mods/fml/relauncher/IClassTransformer"});

					cw.visitField(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL, "transformer", "L" + mName + ";", null, null);
					{
						// The static initializer creates the single XRayClassTransformer instance that every
						// transform call delegates to.
						mv = cw.visitMethod(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
						mv.visitCode();
						Label l0 = new Label();
						mv.visitLabel(l0);
						mv.visitTypeInsn(Opcodes.NEW, mName);
						mv.visitInsn(Opcodes.DUP);
						mv.visitMethodInsn(Opcodes.INVOKESPECIAL, mName, "<init>", "()V", false);
						mv.visitFieldInsn(Opcodes.PUTSTATIC, "XRayForgeTransformer", "transformer", "L" + mName + ";");
						mv.visitInsn(Opcodes.RETURN);
						// NEW and DUP leave two references on the stack, and a static method needs
						// no locals.
						mv.visitMaxs(2, 0);
					}
					{
						mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
						mv.visitCode();
						Label l0 = new Label();
						mv.visitLabel(l0);
						mv.visitVarInsn(Opcodes.ALOAD, 0);
						mv.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
						mv.visitInsn(Opcodes.RETURN);
						Label l1 = new Label();
						mv.visitLabel(l1);
						// One slot for this, both as a local and on the stack.
						mv.visitMaxs(1, 1);
					}
					{
						mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "transform", "(Ljava/lang/String;Ljava/lang/String;[B)[B", null, null);
						mv.visitCode();
						Label l0 = new Label();
						mv.visitLabel(l0);
						mv.visitFieldInsn(Opcodes.GETSTATIC, "XRayForgeTransformer", "transformer", "L" + mName + ";");
						mv.visitVarInsn(Opcodes.ALOAD, 1);
						mv.visitVarInsn(Opcodes.ALOAD, 2);
						mv.visitVarInsn(Opcodes.ALOAD, 3);
						mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, mName, "transform", "(Ljava/lang/String;Ljava/lang/String;[B)[B", false);
						mv.visitInsn(Opcodes.ARETURN);
						Label l1 = new Label();
						mv.visitLabel(l1);
						// The stack holds the field value plus three arguments; the locals are
						// this, the two names and the byte array.
						mv.visitMaxs(4, 4);
					}
					out.write(cw.toByteArray());
				}
				// deleteOnExit removes files in reverse order of registration, so the class file
				// goes first and the emptied directory after it.
				tmpDir.deleteOnExit();
				classFile.deleteOnExit();

				// Inject the path into the ClassLoader
				URLClassLoader sysLoader = (URLClassLoader) Thread.currentThread().getContextClassLoader();
				// addURL is protected, so it is made accessible through reflection; if the context
				// loader is not a URLClassLoader, the cast above throws and the catch below
				// disables the transformer.
				Method method = URLClassLoader.class.getDeclaredMethod("addURL", URL.class);

				method.setAccessible(true);
				method.invoke(sysLoader, tmpDir.toURI().toURL());
				installed = true;
			}
			// Returned on every successful call, including calls after the first.
			return new String[]{"XRayForgeTransformer"};
		} catch (Exception e) {
			XRayBase.log("An exception occurred setting up the XRay transformer:");
			XRayBase.log(e.toString());
			XRayBase.log("XRay has been disabled.");
			// Returns null in place of a class name after logging, and installed stays false.
			return null;
		}
	}

	@Override
	public String getModContainerClass() {
		return null;
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}

	@Override
	public String toString() {
		return "XRayForgeTweaker v1 for XRay v" + XRayBase.version;
	}
}
