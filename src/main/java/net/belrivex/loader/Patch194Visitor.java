package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

final class Patch194Visitor extends MethodVisitor
{
    Patch194Visitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitLineNumber(int line, Label start)
    {
        super.visitLineNumber(line, start);

        // inject at source line 47, which holds "dirty = false;" in XRay194.update()
        if (line == 47)
        {
            // Runs each time line 47 is reported, before that line's own code. A method without
            // line numbers gets nothing.
            super.visitMethodInsn(Opcodes.INVOKESTATIC, "bcd", "z", "()Lbcd;", false);
            super.visitFieldInsn(Opcodes.GETFIELD, "bcd", "g", "Lbnl;");
            super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "bnl", "a", "()V", false);
        }
    }
}
