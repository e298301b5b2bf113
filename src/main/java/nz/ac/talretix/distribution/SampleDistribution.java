package nz.ac.talretix.distribution;

public class SampleDistribution extends Distribution {

    /**
     * Confidence is fixed at 0 and nothing is ever generated, so an empty array makes
     * getPercentile throw.
     */
    public SampleDistribution(double[] samples) {
        super(samples, 0);
    }

    //not needed for SampleDistribution
    @Override
    protected void generateSamples() { }

    @Override
    public String toString() {
        //PDF(75.0,100.0,110.0) 90%
        String result;
        sortSamples();
        double min = getPercentile(0.05);
        double med = getPercentile(0.5);
        double max = getPercentile(0.95);
        //is it a single value?
        double diff = max - min;
        if (diff != 0) {
            // sf is one hundredth of the 5–95% spread: min 75 and max 110 give sf 0.35 and sigFigs
            // 1, so values print with one decimal place.
            double sf = diff / 100;
            // A non-zero bound nearer zero than sf shrinks sf to its size, so that bound keeps its digits.
            if (min != 0 && Math.abs(min) < sf) { sf = Math.abs(min); }
            if (max != 0 && Math.abs(max) < sf) { sf = Math.abs(max); }
            int sigFigs = -(int) Math.floor(Math.log10(sf));
            result = "PDF(" +
                    round(min, sigFigs) + "," +
                    round(med, sigFigs) + "," +
                    round(max, sigFigs) + ") 90%";
        } else {
            // Equal 5th and 95th percentiles print as a single bare number.
            result = Double.toString(med);
        }
        return result;
    }
}
