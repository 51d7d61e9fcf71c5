package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;
import net.belrivex.UpdateChecker;

final class UpdateMessageVisitor extends MethodVisitor
{
    UpdateMessageVisitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitLdcInsn(Object obj)
    {
        super.visitLdcInsn(obj);

        if (obj.equals("Copyright Mojang AB. Do not distribute!"))
        {
            super.visitMethodInsn(Opcodes.INVOKESTATIC,
                    Type.getInternalName(UpdateChecker.class),
                    "getUpdateMessage", "(Ljava/lang/String;)Ljava/lang/String;", false);
        }
    }
}
