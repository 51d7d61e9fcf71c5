package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

final class Patch110Visitor extends MethodVisitor
{
    Patch110Visitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitLineNumber(int line, Label start)
    {
        super.visitLineNumber(line, start);

        // inject at source line 45, which holds "dirty = false;" in XRay110.update()
        if (line == 45)
        {
            // Runs each time line 45 is reported, before that line's own code. A method without
            // line numbers gets nothing.
            super.visitMethodInsn(Opcodes.INVOKESTATIC, "bcx", "z", "()Lbcx;", false);
            super.visitFieldInsn(Opcodes.GETFIELD, "bcx", "g", "Lboh;");
            super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "boh", "a", "()V", false);
        }
    }
}
