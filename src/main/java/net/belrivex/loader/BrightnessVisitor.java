package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;
import net.belrivex.XRayBase;

final class BrightnessVisitor extends MethodVisitor
{
    BrightnessVisitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitCode()
    {
        Label label = new Label();

        super.visitFieldInsn(Opcodes.GETSTATIC, Type.getInternalName(XRayBase.class), "renderFullBright", "Z");
        super.visitJumpInsn(Opcodes.IFEQ, label);

        // With renderFullBright set, the method returns this constant at once instead of running
        // its own code.
        super.visitLdcInsn(0xF000F0);
        super.visitInsn(Opcodes.IRETURN);

        super.visitLabel(label);
        super.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
    }
}
