// Stand-in for the MATLAB Runtime: unpacks the CTF archive and runs its functions on GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class MWMCR implements Disposable
{
    /** The folder the archive was unpacked into; null once disposed. */
    private volatile File fDir;

    private MWMCR(File dir)
    {
        fDir = dir;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String name, String id, int[] version) throws MWException
    {
        File dir = new File(options.extractLocation.directory, id);
        try (ZipInputStream zip = new ZipInputStream(options.getCtfSource().open(name))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path file = dir.toPath().resolve(e.getName());
                if (!e.isDirectory()) {
                    Files.createDirectories(file.getParent());
                    Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot read the CTF archive: " + e);
        }
        return new MWMCR(dir);
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Calls the function with lhs.size() outputs and sets each into lhs as double[rows][columns]. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (rhs.size() > signature.maxInputs && !signature.hasVarargin
            || lhs.size() > signature.maxOutputs && !signature.hasVarargout) {
            throw new MWException("Too many inputs or outputs for " + signature.name);
        }
        String outputs = "", print = "";
        for (int i = 1; i <= lhs.size(); i++) {
            outputs += (i > 1 ? ", o" : "o") + i;
            print += " o = double(o" + i + "); printf('%d %d%s\\n', size(o), sprintf(' %.17g', o.'));";
        }
        String[] lines = run((lhs.isEmpty() ? "" : "[" + outputs + "] = ") + call(signature, rhs) + ";" + print)
            .split("\n");
        for (int i = 0; i < lhs.size(); i++) {
            String[] words = lines[lines.length - lhs.size() + i].trim().split(" +");
            int rows = Integer.parseInt(words[0]), columns = Integer.parseInt(words[1]);
            // Each output here is a plain double[rows][columns] array. The MATLAB Runtime instead
            // returns outputs as MWArray objects.
            double[][] value = new double[rows][columns];
            for (int k = 0; k < rows * columns; k++) {
                value[k / columns][k % columns] = Double.parseDouble(words[k + 2].replace("Inf", "Infinity"));
            }
            lhs.set(i, value);
        }
    }

    /** Calls the function with the command-line words as char arguments and prints its result. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(call(signature, Arrays.asList(args))));
    }

    public void dispose()
    {
        fDir = null;
    }

    private static String call(MWFunctionSignature signature, List rhs) throws MWException
    {
        StringJoiner args = new StringJoiner(", ", signature.name + "(", ")");
        for (Object arg : rhs) {
            if (arg instanceof String) {
                args.add("'" + ((String) arg).replace("'", "''") + "'");
            } else if (arg instanceof Number || arg instanceof double[]) {
                // Only strings, numbers and double[] are accepted as inputs here, while the MATLAB
                // Runtime also takes MWArray values and other Java types.
                String value = arg instanceof Number ? "" + ((Number) arg).doubleValue() : Arrays.toString((double[]) arg);
                args.add(value.replace("Infinity", "Inf"));
            } else {
                throw new MWException("Unsupported input: " + arg);
            }
        }
        return args.toString();
    }

    /** Runs the statements in octave-cli and gives what it printed; an Octave error becomes an MWException. */
    private String run(String statements) throws MWException
    {
        File dir = fDir;
        if (dir == null) {
            throw new MWException("The runtime has been disposed");
        }
        try {
            Process octave = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--eval",
                "pkg load signal; addpath('" + dir.getPath().replace("'", "''") + "'); " + statements).start();
            String out = new String(octave.getInputStream().readAllBytes());
            String err = new String(octave.getErrorStream().readAllBytes());
            if (octave.waitFor() != 0) {
                Matcher message = Pattern.compile("(?m)^error: (.*)$").matcher(err);
                throw new MWException(message.find() ? message.group(1) : err.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run octave-cli: " + e);
        }
    }
}
