package net.belrivex.loader;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.MethodVisitor;
import net.belrivex.XRayBase;

/**
* Adds the XRay version to the branding list.
*/
final class BuilderVisitor extends MethodVisitor
{
    BuilderVisitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf)
    {
        super.visitMethodInsn(opcode, owner, name, desc, itf);

        if (owner.equals("com/google/common/collect/ImmutableList") && name.equals("builder") && desc.equals("()Lcom/google/common/collect/ImmutableList$Builder;"))
        {
            // builder() leaves a Builder on the stack. add returns that same builder, so the
            // version entry comes first and later add calls still chain.
            super.visitLdcInsn("XRay v" + XRayBase.version);
            super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "com/google/common/collect/ImmutableList$Builder",
                    "add", "(Ljava/lang/Object;)Lcom/google/common/collect/ImmutableList$Builder;", false);
        }
    }
}
