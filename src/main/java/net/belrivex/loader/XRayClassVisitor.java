package net.belrivex.loader;

import java.util.Arrays;
import java.util.List;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import net.belrivex.LoaderPlugin;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;
import net.belrivex.XRayBase;
import net.belrivex.XRayMod;

/**
 * Rewrites methods of every class passed through it, inserting XRay hooks. The per-version names
 * below are comma separated, with one column for each entry of MinecraftVersion.supportedVersions.
 */
public final class XRayClassVisitor extends ClassVisitor implements LoaderPlugin
{
    /* Ambient Occlusion hooks */
    private static final String s_aoClasses = pickVersionEntry("apa,aqz,ahu,ahz,aif,ajh,aji,atr,ato,afi,,afh,,,,,,ajt,,,,,akf,,");
    /**
     * Compared against the visited method's name + desc. For example, with versionIndex 1 this is
     * "i(Lacf;III)F".
     */
    private static final String s_aomethods = pickVersionEntry("i(Laak;III)F,i(Lacf;III)F,I()F,,,,,f()F,g()F,h()F,,,,,,,,f(Larc;)F,,,f(Lard;)F,,f(Lars;)F,,");

    /* Fullbright hooks */
    private static final String s_fbinterface = pickVersionEntry("aak,acf,afx,agc,agi,ahk,ahl,ard,ara,adr,,adq,,,,,,ahx,,,,,aih,,");
    private static final String s_fbmethod = pickVersionEntry("h(IIII)I,,c(IIII)I,,,,,b(Ldt;I)I,,b(Lck;I)I,,b(Lcj;I)I,,,,,,,,,b(Lcl;I)I,,b(Lcm;I)I,,");

    /* Nodisplay hooks */
    private static final String s_ndclass = pickVersionEntry("apa,aqz,ahu,ahz,aif,ajh,aji,atr,ato,afi,,afh,,,,,,arc,,,ard,,ars,,");
    private static final String s_ndmethod = pickVersionEntry("c()Z,,,,,,,,,,,,,,,,,p()Z");
    private static final String s_rhclass = pickVersionEntry("bfm,bfa,blg,bmh,bmn,boa,blo,cop,,bhu,,bht,,,,,,bqf,bqc,,,,bqy,,");
    private static final String s_rhmethod = pickVersionEntry("a,,,,,,,p,,,,,,,,,,o,,,,,,,");
    private static final String s_rhdesc = pickVersionEntry("(III)I,,(III)Lahu;,(III)Lahz;,(III)Laif;,(III)Lajh;,(III)Laji;,(Ldt;)Lbec;,(Ldt;)Lbea;,(Lck;)Lama;,,(Lcj;)Lalz;,,,,,,(Lcj;)Larc;,,,(Lcl;)Lard;,,(Lcm;)Lars;,,");

    /* Flight/nofall hooks */
    private static final String s_playerClass = pickVersionEntry("sn,uc,xi,xn,xt,yv,yw,aha,agx,wm,,wl,,,,,,zh,,,,,zq,,");
    private static final String s_fallDistClass = pickVersionEntry("ee,eu,ir,iu,ja,jd,,mg,mh,iq,,ip,,,,,,it,,,iu,,iw,,");
    /**
     * With versionIndex 7 this gives "f". With index 3 it walks back to index 0 and gives "g". Any
     * index past the last entry also gives "f".
     */
    private static final String s_fallDistField = pickVersionEntry("g,,,,,,,f");

    /**
     * Static so that the descriptor recorded while transforming the XRay class is seen by every
     * later visitor instance.
     */
    private static String s_renderhookDesc = null;

    /**
    * Picks the comma separated entry for the current version index;
    * empty entries fall back to the closest earlier one.
    */
    private static String pickVersionEntry(String string)
    {
        // Read directly, so the version must already be set before this class initializes. A value
        // of -1 would index out of bounds.
        int index = MinecraftVersion.versionIndex;
        // String.split drops trailing empty entries, so the last element is never empty and the
        // fallback below always returns a name.
        String[] split = string.split(",");

        if (index >= split.length)
            return split[split.length - 1];
        // The loop ends because the first entry of every list is non-empty.
        while (split[index].isEmpty())
            index--;

        return split[index];
    }

    protected String currentClassName;
    protected String superClassName;
    private List<String> interfaceNames;

    public XRayClassVisitor(ClassVisitor classVisitor)
    {
        super(Opcodes.ASM5, classVisitor);
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces)
    {
        currentClassName = name;
        superClassName = superName;
        interfaceNames = Arrays.asList(interfaces);

        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public FieldVisitor visitField(int access, String name, String desc, String signature, Object value)
    {
        // Make field "a" of bxn/bxo public on 1.10.
        if (MinecraftVersion.getVersion().startsWith("1.10") && (currentClassName.equals("bxn") || currentClassName.equals("bxo")) && name.equals("a"))
            access = access & ~Opcodes.ACC_PRIVATE & ~Opcodes.ACC_PROTECTED | Opcodes.ACC_PUBLIC;

        return super.visitField(access, name, desc, signature, value);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions)
    {
        // Each wrapper added below goes outside the previous ones. It sees each instruction first,
        // and the code it injects passes through all inner wrappers.
        MethodVisitor visitor = super.visitMethod(access, name, desc, signature, exceptions);

        // remember the renderhook descriptor of the XRay classes
        if (name.equals("renderhook") && currentClassName.startsWith("XRay"))
            s_renderhookDesc = desc;

        if (visitor != null && (access & Opcodes.ACC_ABSTRACT) == 0)
        {
            /* XRay version */
            visitor = new CrashReportVisitor(visitor);

            /* GUI hook/tick hook */
            visitor = new TickHookVisitor(currentClassName, visitor);

            /* Fullbright */
            visitor = new FullBrightVisitor(visitor);

            /* Flight/nofall */
            visitor = new FlyPatchVisitor(visitor);

            // Matches the version-specific AO method, or any method with that name that returns a
            // float.
            if (s_aoClasses.equals(currentClassName) && s_aomethods.equals(name + desc) || name.equals("getAmbientOcclusionLightValue") && desc.endsWith("F"))
                visitor = new AmbientOcclusionVisitor(visitor);

            // Only classes implementing the brightness interface qualify, and the method is
            // matched by name plus descriptor.
            if (interfaceNames.contains(s_fbinterface) && s_fbmethod.equals(name + desc))
                visitor = new BrightnessVisitor(visitor);

            if (!name.equals("<init>"))
                visitor = new MethodVisitor(Opcodes.ASM5, visitor)
                {
                    // Replaces calls to the render method inside s_rhclass or its direct
                    // subclasses with a static XRay call. The receiver and arguments stay on the
                    // stack, so renderhook must take the receiver first, then the original
                    // arguments.
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf)
                    {
                        // no display
                        // xray renderhook
                        if ((s_rhclass.equals(currentClassName) || s_rhclass.equals(superClassName)) && s_rhmethod.equals(name) && s_rhdesc.equals(desc))
                        {
                            // For example, the aliased version "1.8.4" gives "XRay184".
                            String className = "XRay" + MinecraftVersion.getAliasedVersion().replaceAll("\\.", "");

                            // Loading the XRay class sends it through this transformer, whose
                            // visitMethod records its renderhook descriptor.
                            if (s_renderhookDesc == null)
                            {
                                try
                                {
                                    Thread.currentThread().getContextClassLoader().loadClass(className);
                                }
                                catch (ClassNotFoundException e)
                                {
                                    throw new RuntimeException("could not locate XRay class: " + className, e);
                                }
                            }

                            // Still null here means the loaded class had no renderhook method or
                            // did not pass through this visitor.
                            if (s_renderhookDesc == null)
                                throw new RuntimeException("renderhook desc is null");

                            super.visitMethodInsn(Opcodes.INVOKESTATIC, className, "renderhook", s_renderhookDesc, false);

                        }
                        else
                        {
                            super.visitMethodInsn(opcode, owner, name, desc, itf);

                            if (s_ndclass.equals(owner) && s_ndmethod.equals(name + desc))
                            {
                                Label label = new Label();

                                // The flag read depends on the class being transformed: renderXRay
                                // inside s_rhclass, renderAllSides elsewhere.
                                super.visitFieldInsn(Opcodes.GETSTATIC,
                                        Type.getInternalName(XRayBase.class),
                                        currentClassName.equals(s_rhclass) ? "renderXRay" : "renderAllSides", "Z");

                                // When the flag is false, the original boolean result is left as
                                // is.
                                super.visitJumpInsn(Opcodes.IFEQ, label);

                                // AND the result with 0, i.e. force it to false
                                super.visitInsn(Opcodes.ICONST_0);
                                super.visitInsn(Opcodes.IAND);

                                super.visitLabel(label);
                            }
                        }
                    }
                };

            // Applied to a method with this name in any class, regardless of descriptor.
            if (name.equals("doesSideBlockRendering"))
                visitor = new SideBlockVisitor(visitor);

            if (currentClassName.equals("XRay184") && (MinecraftVersion.getVersion().equals("1.8.8") || MinecraftVersion.getVersion().equals("1.8.9")))
                visitor = new NameRemapVisitor(visitor);

            visitor = new UpdateMessageVisitor(visitor);

            if (name.equals("computeBranding"))
                visitor = new BuilderVisitor(visitor);

            // Restricted by class name, so the same line number in other classes is never touched.
            if (currentClassName.equals("XRay110"))
                visitor = new Patch110Visitor(visitor);

            if (currentClassName.equals("XRay194"))
                visitor = new Patch194Visitor(visitor);
        }

        return visitor;
    }

    /**
    * @see XRayMod#tick()
    * @see XRayMod#ui()
    */
    static final class TickHookVisitor extends MethodVisitor
    {
        /**
         * States: 0 idle, 1 after nanoTime, 2 after "tick", 3 after the next jump, 4 after ALOAD
         * 0, 22 after "gui". A new nanoTime call always restarts at 1.
         */
        private final String owner;
        private int state;

        TickHookVisitor(String owner, MethodVisitor visitor)
        {
            super(Opcodes.ASM5, visitor);
            this.owner = owner;
        }

        @Override
        public void visitVarInsn(int opcode, int var)
        {
            // after the jump, ALOAD 0 - now we look for a call on the class itself
            if (state == 3 && opcode == Opcodes.ALOAD && var == 0)
                state = 4;

            // not slot 0 - reset
            if (state == 4 && var != 0)
                state = 3;

            super.visitVarInsn(opcode, var);
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf)
        {
            // Forwarded first, so both hooks run right after the matched call.
            super.visitMethodInsn(opcode, owner, name, desc, itf);

            // nanoTime
            if (owner.equals("java/lang/System") && name.equals("nanoTime"))
                state = 1;

            // first virtual call on the class itself after "tick"
            if (state == 4 && opcode == Opcodes.INVOKEVIRTUAL && owner.equals(this.owner))
            {
                // Reset so that only one tick hook is injected per nanoTime/"tick" sequence.
                state = 0;

                XRayBase.log("injecting tick hook @ " + owner + '.' + name + desc);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, Type.getInternalName(XRayMod.class), "tick", "()V", false);
            }

            // The gui hook goes after the first call with either descriptor once "gui" was seen,
            // whatever the call's owner.
            if (state == 22 && (desc.equals("(FZII)V") || desc.equals("(F)V")))
            {
                state = 0;

                XRayBase.log("injecting gui hook @ " + owner + '.' + name + desc);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, Type.getInternalName(XRayMod.class), "ui", "()V", false);
            }
        }

        @Override
        public void visitJumpInsn(int opcode, Label lbl)
        {
            // first jump after the "tick" string
            if (state == 2)
                state = 3;

            super.visitJumpInsn(opcode, lbl);
        }

        @Override
        public void visitLdcInsn(Object obj)
        {
            // "tick" or "gui" string following nanoTime
            if (state == 1 && obj.equals("tick"))
                state = 2;

            if (state == 1 && obj.equals("gui"))
                state = 22;

            super.visitLdcInsn(obj);
        }
    }

    /**
    * @see XRayBase#renderFullBright
    */
    static final class FullBrightVisitor extends MethodVisitor
    {
        /**
         * States: 0 idle, 2 after "prepareterrain", 1 after "terrain". The next method call then
         * gets the hook.
         */
        private int state;

        public FullBrightVisitor(MethodVisitor visitor)
        {
            super(Opcodes.ASM5, visitor);
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf)
        {
            super.visitMethodInsn(opcode, owner, name, desc, itf);

            // the call right after the "terrain"-string (which followed "prepareterrain")
            if (state == 1)
            {
                state = 0;

                // Inserted after that call: when renderFullBright is set, glDisable is called with
                // 2912.
                Label label = new Label();

                super.visitFieldInsn(Opcodes.GETSTATIC,
                        Type.getInternalName(XRayBase.class),
                        "renderFullBright", "Z");

                super.visitJumpInsn(Opcodes.IFEQ, label);

                super.visitIntInsn(Opcodes.SIPUSH, 2912);
                super.visitMethodInsn(Opcodes.INVOKESTATIC, "org/lwjgl/opengl/GL11", "glDisable", "(I)V", false);

                super.visitLabel(label);
                // F_SAME requires an empty operand stack at the label, so the matched call must
                // leave nothing on it.
                super.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
            }
        }

        @Override
        public void visitLdcInsn(Object o)
        {
            super.visitLdcInsn(o);

            // "prepareterrain" always restarts the match, even partway through a sequence.
            if (o.equals("prepareterrain"))
            {
                state = 2;
                return;
            }

            if (state == 2 && o.equals("terrain"))
                state = 1;
        }
    }

    static final class FlyPatchVisitor extends MethodVisitor
    {
        /**
         * Set only by variable instructions, so its value carries across any other instructions in
         * between.
         */
        private boolean lastWasALoad0;

        public FlyPatchVisitor(MethodVisitor visitor)
        {
            super(Opcodes.ASM5, visitor);
        }

        @Override
        public void visitVarInsn(int opcode, int var)
        {
            super.visitVarInsn(opcode, var);
            lastWasALoad0 = opcode == Opcodes.ALOAD && var == 0;
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf)
        {
            super.visitMethodInsn(opcode, owner, name, desc, itf);

            // fly speed getter on the player class
            if (owner.equals(s_playerClass) && name.equals("a") && desc.equals("()F"))
            {
                // multiplier
                super.visitFieldInsn(Opcodes.GETSTATIC,
                        Type.getInternalName(XRayBase.class),
                        "flySpeed", "F");

                // The stack keeps one float, the original value times flySpeed, e.g. 0.05 * 2.0 =
                // 0.1.
                super.visitInsn(Opcodes.FMUL);
            }
        }

        @Override
        public void visitFieldInsn(int opcode, String owner, String name, String desc)
        {
            // Reads of b or c on the player class right after ALOAD 0 are ORed with flying or fly,
            // and the combined b value is also kept in flying_. Any read of the fall field is
            // saved to ground_ and then ORed with nofall. That field must be boolean, since it is
            // stored into a Z static. Each hook leaves one int, as the original read did.
            super.visitFieldInsn(opcode, owner, name, desc);

            // field read on the player class directly after ALOAD 0
            if (lastWasALoad0 && opcode == Opcodes.GETFIELD && owner.equals(s_playerClass))
            {
                if (name.equals("b"))
                {
                    super.visitFieldInsn(Opcodes.GETSTATIC,
                            Type.getInternalName(XRayBase.class),
                            "flying", "Z");

                    // or
                    super.visitInsn(Opcodes.IOR);

                    // store the result
                    super.visitFieldInsn(Opcodes.PUTSTATIC,
                            Type.getInternalName(XRayBase.class),
                            "flying_", "Z");

                    // and load it again
                    super.visitFieldInsn(Opcodes.GETSTATIC,
                            Type.getInternalName(XRayBase.class),
                            "flying_", "Z");
                }

                if (name.equals("c"))
                {
                    super.visitFieldInsn(Opcodes.GETSTATIC,
                            Type.getInternalName(XRayBase.class),
                            "fly", "Z");

                    // or
                    super.visitInsn(Opcodes.IOR);
                }
            }

            // no fall: hook the read of the fall field
            if (opcode == Opcodes.GETFIELD && owner.equals(s_fallDistClass) && name.equals(s_fallDistField))
            {
                // store the original value
                super.visitFieldInsn(Opcodes.PUTSTATIC,
                        Type.getInternalName(XRayBase.class),
                        "ground_", "Z");

                // and load it again
                super.visitFieldInsn(Opcodes.GETSTATIC,
                        Type.getInternalName(XRayBase.class),
                        "ground_", "Z");

                // nofall boolean
                super.visitFieldInsn(Opcodes.GETSTATIC,
                        Type.getInternalName(XRayBase.class),
                        "nofall", "Z");


                // or
                super.visitInsn(Opcodes.IOR);
            }
        }
    }

    static final class CrashReportVisitor extends MethodVisitor
    {
        /**
         * States: 0 idle, 1 after the header, 2 after "Time: ", 3 after the following newline. The
         * next append(String) then gets the version line.
         */
        private int crashState;

        public CrashReportVisitor(MethodVisitor visitor)
        {
            super(Opcodes.ASM5, visitor);
        }

        @Override
        public void visitLdcInsn(Object obj)
        {
            super.visitLdcInsn(obj);

            if (crashState == 0 && obj.equals("---- Minecraft Crash Report ----\n"))
            {
                crashState = 1;
                return;
            }

            if (crashState == 1 && obj.equals("Time: "))
            {
                crashState = 2;
                return;
            }

            if (crashState == 2 && obj.equals("\n"))
                crashState = 3;
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf)
        {
            super.visitMethodInsn(opcode, owner, name, desc, itf);

            if (crashState == 3 && name.equals("append") && desc.equals("(Ljava/lang/String;)Ljava/lang/StringBuilder;"))
            {
                super.visitLdcInsn("XRay version: " + XRayBase.version + "\n");
                // append returns the builder, so repeating the call appends the pushed version
                // string to it without changing the stack shape.
                super.visitMethodInsn(opcode, owner, name, desc, itf);

                // Reset so that the line is added only once per report.
                crashState = 0;
            }
        }
    }
}
