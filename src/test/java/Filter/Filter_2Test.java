/*
 * Exercises a Filter_2 component: main's printed output, doFilter in its nargout, list and array
 * forms, construction from a folder or from options, refusal of extra arguments, and disposal.
 * signal builds the inputs and filtered takes the first row of the first output, always with the
 * same six numeric arguments.
 */
package Filter;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class Filter_2Test
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** 200 samples of factor^i. */
    static double[] signal(double factor)
    {
        double[] x = new double[200];
        for (int i = 0; i < x.length; i++) {
            // factor 1 gives a constant signal and factor -1 gives +1, -1, +1 and so on, the
            // fastest alternation a sampled signal can have.
            x[i] = Math.pow(factor, i);
        }
        return x;
    }

    static double[] filtered(Filter_2 filter, double[] x) throws MWException
    {
        // Element 0 of the returned Object[] is the first output as double[rows][columns], and the
        // trailing [0] takes its first row.
        return ((double[][]) filter.doFilter(1, x, 100, 200, 1, 40, 1000)[0])[0];
    }

    /** What main prints, on standard output and standard error. */
    static String mainPrints(String... args)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(bytes, true));
        // Standard error goes into the same buffer, so error text that main writes there is
        // captured too.
        System.setErr(System.out);
        Filter_2.main(args);
        System.setOut(out);
        System.setErr(err);
        return bytes.toString();
    }

    @Test
    public void mainPrintsTheFilteredSignalOrTheError()
    {
        String out = mainPrints("[1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1]", "100", "200", "1", "40", "1000");
        assertTrue(out, out.contains("ans =") && !out.contains("Exception"));
        assertTrue(mainPrints().contains("MWException"));
    }

    @Test
    public void doFilterPassesLowAndStopsHighFrequenciesInAllItsForms() throws Exception
    {
        Filter_2 filter = new Filter_2();
        // By sample 199 the start-up transient has settled. A constant input must come out within
        // 10^(1/20) - 1 ≈ 0.122 of 1, and the alternating one within 10^(-40/20) = 0.01 of 0.
        assertEquals(1, filtered(filter, signal(1))[199], Math.pow(10, 1 / 20.0) - 1);
        double[] alternating = filtered(filter, signal(-1));
        assertEquals(0, alternating[199], Math.pow(10, -40 / 20.0));

        Object[] rhs = {signal(-1), 100, 200, 1, 40, 1000}, lhs = new Object[1];
        // The list is copied into an ArrayList because a list from Arrays.asList would write
        // through to lhs. Without the copy, the list call alone would fill lhs and the array check
        // below would pass even if the array form did nothing.
        List lhsList = new ArrayList(Arrays.asList(lhs));
        filter.doFilter(lhsList, Arrays.asList(rhs));
        filter.doFilter(lhs, rhs);
        assertArrayEquals(alternating, ((double[][]) lhsList.get(0))[0], 0);
        assertArrayEquals(alternating, ((double[][]) lhs[0])[0], 0);
        filter.dispose();
    }

    @Test
    public void runsFromADirectoryHoldingTheArchive() throws Exception
    {
        File dir = tmp.getRoot();
        // Filter.ctf is copied from beside FilterMCRFactory, so the constructor taking a path has
        // to read the archive from this temporary folder.
        Files.copy(Paths.get(FilterMCRFactory.class.getResource("Filter.ctf").toURI()), dir.toPath().resolve("Filter.ctf"));
        assertEquals(200, filtered(new Filter_2(dir.getPath()), signal(1)).length);
    }

    @Test
    public void optionsWithoutASourceFallBackToTheDefaultArchive() throws Exception
    {
        Path dir = tmp.getRoot().toPath();
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(dir.toString()), null);
        assertEquals(200, filtered(new Filter_2(options), signal(1)).length);
        assertTrue(Files.walk(dir).anyMatch(p -> p.endsWith("doFilter.m")));
        // The options passed in must still have no source afterwards, so the fallback to the
        // default archive must not be set on the caller's object.
        assertNull(options.getCtfSource());
    }

    @Test
    public void tooManyInputsOrOutputsAreRefused() throws Exception
    {
        Filter_2 filter = new Filter_2();
        // The first call passes one input more than the working calls, and the second asks for two
        // outputs instead of one.
        assertThrows(MWException.class, () -> filter.doFilter(1, signal(1), 100, 200, 1, 40, 1000, 7));
        assertThrows(MWException.class, () -> filter.doFilter(2, signal(1), 100, 200, 1, 40, 1000));
    }

    @Test
    public void disposeAllInstancesReleasesEveryLiveComponent() throws Exception
    {
        Filter_2 first = new Filter_2(), second = new Filter_2();
        // Neither instance is passed here, so the static call has to reach every component still
        // alive.
        Filter_2.disposeAllInstances();
        assertThrows(MWException.class, () -> filtered(first, signal(1)));
        assertThrows(MWException.class, () -> filtered(second, signal(1)));
    }
}
