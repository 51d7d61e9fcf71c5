package net.belrivex.loader;

import net.minecraft.launchwrapper.IClassTransformer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;

public class XRayClassTransformer implements IClassTransformer
{
    /* Transform Minecraft classes */
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        // A null byte array means there is no class data, and it is returned unchanged.
        if (basicClass != null)
        {
            ClassReader classReader = new ClassReader(basicClass);
            ClassWriter classWriter = new ClassWriter(classReader, ClassWriter.COMPUTE_MAXS);
            // Every class loaded through the launch wrapper passes here, including the XRay
            // classes whose renderhook descriptor is recorded.
            classReader.accept(new XRayClassVisitor(classWriter), 0);
            basicClass = classWriter.toByteArray();
        }
        return basicClass;
    }

}
