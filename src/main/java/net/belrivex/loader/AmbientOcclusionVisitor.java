package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;
import net.belrivex.XRayBase;

final class AmbientOcclusionVisitor extends MethodVisitor
{
    AmbientOcclusionVisitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitCode()
    {
        // Runs at the start of the method: with renderNoShadow set, it returns 1.0f before any
        // original code runs.
        Label label = new Label();

        super.visitFieldInsn(Opcodes.GETSTATIC,
                Type.getInternalName(XRayBase.class),
                "renderNoShadow", "Z");

        super.visitJumpInsn(Opcodes.IFEQ, label);

        // return float `1.0f'
        super.visitInsn(Opcodes.FCONST_1);
        super.visitInsn(Opcodes.FRETURN);

        super.visitLabel(label);
        // F_SAME at entry matches the initial frame of parameters as locals and an empty stack.
        super.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
    }
}
