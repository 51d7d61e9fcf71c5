package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;
import net.belrivex.XRayBase;

final class SideBlockVisitor extends MethodVisitor
{
    SideBlockVisitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitCode()
    {
        // Forwarded first so the inserted check is the method's first code. With renderAllSides
        // set, the method returns false at once.
        super.visitCode();

        Label label = new Label();
        super.visitFieldInsn(Opcodes.GETSTATIC,
                Type.getInternalName(XRayBase.class),
                "renderAllSides", "Z");

        super.visitJumpInsn(Opcodes.IFEQ, label);

        // return false
        super.visitInsn(Opcodes.ICONST_0);
        super.visitInsn(Opcodes.IRETURN);

        super.visitLabel(label);
        super.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
    }
}
