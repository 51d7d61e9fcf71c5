package net.belrivex.loader;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

final class NameRemapVisitor extends MethodVisitor
{
    NameRemapVisitor(MethodVisitor visitor)
    {
        super(Opcodes.ASM5, visitor);
    }

    @Override
    public void visitFieldInsn(int opcode, String owner, String name, String desc)
    {
        // avh.aA is named aB on 1.8.8 and aC on 1.8.9
        if (owner.equals("avh") && name.equals("aA"))
            name = MinecraftVersion.getVersion().equals("1.8.8") ? "aB" : "aC";

        // Installed only for XRay184 on 1.8.8 or 1.8.9, so any version other than 1.8.8 means
        // 1.8.9.
        super.visitFieldInsn(opcode, owner, name, desc);
    }
}
