package net.ZaldeVel;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Try launcher, test scope only: starts the program from its jar (target/simulator.jar, or the
 * path given as first argument) just behind Simulator.verifyLicense, the jar check of
 * Simulator.extractResources, the activation check CheckboxFailureActivation.activate(Object) and
 * the demo names of SceneConfig.isKnownName,
 * whose bodies it replaces with "return true" while it loads their classes. The program's own classes come from the jar, so the
 * code that reads the jar it was loaded from sees a jar: URL.
 */
public final class TryLauncher extends URLClassLoader
{
    private static final String PROGRAM = "net/ZaldeVel/";

    public TryLauncher(File... jarAndFolders) throws Exception
    {
        super(urls(jarAndFolders), TryLauncher.class.getClassLoader());
    }

    private static URL[] urls(File[] files) throws Exception
    {
        URL[] urls = new URL[files.length];
        for (int i = 0; i < files.length; i++)
        {
            urls[i] = files[i].toURI().toURL();
        }
        return urls;
    }

    @Override
    public URL getResource(String name)
    {
        URL url = name.startsWith(PROGRAM) ? findResource(name) : null;
        return url != null ? url : super.getResource(name);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        URL url = name.equals(TryLauncher.class.getName()) ? null : findResource(name.replace('.', '/') + ".class");
        if (url == null || !name.startsWith("net.ZaldeVel."))
        {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name))
        {
            Class<?> c = findLoadedClass(name);
            if (c == null)
            {
                try (InputStream in = url.openStream())
                {
                    byte[] b = in.readAllBytes();
                    if (name.equals("net.ZaldeVel.engine.Simulator"))
                    {
                        b = behindCheck(behindCheck(b, "verifyLicense", "()Z"), "extractResources", "(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;)Z");
                    }
                    else if (name.equals("net.ZaldeVel.menu.CheckboxFailureActivation"))
                    {
                        b = behindCheck(b, "activate", "(Ljava/lang/Object;)Z");
                    }
                    else if (name.equals("net.ZaldeVel.util.SceneConfig"))
                    {
                        // the demo's rule for the airport of a flight file
                        b = behindCheck(b, "isKnownName", "(Ljava/lang/String;)Z");
                    }
                    c = defineClass(name, b, 0, b.length);
                }
                catch (java.io.IOException e)
                {
                    throw new ClassNotFoundException(name, e);
                }
            }
            if (resolve)
            {
                resolveClass(c);
            }
            return c;
        }
    }

    private static byte[] behindCheck(byte[] b, final String method, final String descriptor)
    {
        ClassReader reader = new ClassReader(b);
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer)
        {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex)
            {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals(method) || !desc.equals(descriptor))
                {
                    return mv;
                }
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_1);
                mv.visitInsn(Opcodes.IRETURN);
                mv.visitMaxs(1, 6);
                mv.visitEnd();
                return null;
            }
        }, 0);
        return writer.toByteArray();
    }

    /**
     * Starts MainApp.main from the jar behind the check; returns the loader. Further folders (the
     * test classes) are loaded beside the program's classes.
     */
    public static TryLauncher start(File jar, File... folders) throws Exception
    {
        File[] all = new File[folders.length + 1];
        all[0] = jar;
        System.arraycopy(folders, 0, all, 1, folders.length);
        TryLauncher loader = new TryLauncher(all);
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("net.ZaldeVel.menu.MainApp").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        return loader;
    }

    public static void main(String[] args) throws Exception
    {
        start(new File(args.length > 0 ? args[0] : "target/simulator.jar"));
    }
}
