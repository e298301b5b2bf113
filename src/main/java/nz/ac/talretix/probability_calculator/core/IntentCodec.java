/*
 * Packs the variables x, y, z and t of an ExprEvaluator into Intent extras and rebuilds an
 * evaluator from them. toIntent stores the sample count, then for each variable a presence flag,
 * the ordinal of its DistributionType, the sample extras shared by all types and the type's own
 * parameters; fromIntent reads the same keys back. Both directions pick the same per-axis key
 * arrays and index constants, so key names, array positions and DistributionType ordinal order
 * must stay in step.
 */
package nz.ac.talretix.probability_calculator.core;

import android.content.Intent;

import nz.ac.talretix.distribution.Distribution;
import nz.ac.talretix.distribution.GaussianDistribution;
import nz.ac.talretix.distribution.LogNormalDistribution;
import nz.ac.talretix.distribution.SampleDistribution;
import nz.ac.talretix.distribution.UniformDistribution;
import nz.ac.talretix.parser.ExprEvaluator;
import nz.ac.talretix.probability_calculator.activities.Axis;
import nz.ac.talretix.probability_calculator.activities.MainActivity;

//encodes / decodes ExprEvaluators using intents
public class IntentCodec {
		
	private static String workerName = "InterpreterLifecycleWorker";
	
	/**
	 * Extra holding the evaluator's sample count; when it is absent, fromIntent falls back to
	 * MainActivity.DEFAULT_NUM_SAMPLES.
	 */
	private static String numSamplesKey = "nz.ac.talretix.probability_calculator.classes." +
			"args_num_samples";
	
	/**
	 * Presence flags, one per variable; fromIntent reads them with a default of false, so a
	 * variable whose flag was never written is not rebuilt.
	 */
	private static String hasXKey = "nz.ac.talretix.probability_calculator.classes." + 
			"interpreterlifecycleworker.args_has_x";
	private static String hasYKey = "nz.ac.talretix.probability_calculator.classes." +
			"interpreterlifecycleworker.args_has_y";
	private static String hasZKey = "nz.ac.talretix.probability_calculator.classes." +
			"interpreterlifecycleworker.args_has_z";
	private static String hasTKey = "nz.ac.talretix.probability_calculator.classes." +
			"interpreterlifecycleworker.args_has_t";
	
	/**
	 * Each holds the DistributionType ordinal of one variable; a missing extra reads as -1 and
	 * that variable is skipped.
	 */
	private static String xTypeKey = "nz.ac.talretix.probability_calculator.classes." + 
			"interpreterlifecycleworker.args_x_type";
	private static String yTypeKey = "nz.ac.talretix.probability_calculator.classes." +
			"interpreterlifecycleworker.args_y_type";
	private static String zTypeKey = "nz.ac.talretix.probability_calculator.classes." +
			"interpreterlifecycleworker.args_z_type";
	private static String tTypeKey = "nz.ac.talretix.probability_calculator.classes." +
			"interpreterlifecycleworker.args_t_type";
		
	/**
	 * Positions in the key arrays below; meanIndex and lowerIndex are both 0 and sigmaIndex and
	 * upperIndex are both 1, since parameter and range arrays each hold two keys.
	 */
	private static int samplesIndex = 0, sizeIndex = 1, confIndex = 2, 
			hasSamplesIndex = 3, isSortedIndex = 4, meanIndex = 0, sigmaIndex = 1, 
			lowerIndex = 0, upperIndex = 1;
	
	/**
	 * These names carry no package prefix; separate arrays per axis keep the four variables'
	 * extras apart within one intent.
	 */
	private static String[] 
			xSampleKeys = { "x_samples", "x_sample_size", "x_conf", "x_has_samples", "x_is_sorted" }, 
			ySampleKeys = { "y_samples", "y_sample_size", "y_conf", "y_has_samples", "y_is_sorted" }, 
			zSampleKeys = { "z_samples", "z_sample_size", "z_conf", "z_has_samples", "z_is_sorted" }, 
			tSampleKeys = { "t_samples", "t_sample_size", "t_conf", "t_has_samples", "t_is_sorted" },
			xParamKeys = { "x_mean", "x_sigma"}, 
			yParamKeys  = { "y_mean", "y_sigma"}, 
			zParamKeys  = { "z_mean", "z_sigma"}, 
			tParamKeys = { "t_mean", "t_sigma"},
			xRangeKeys = { "x_lower", "x_upper" }, 
			yRangeKeys = { "y_lower", "y_upper" }, 
			zRangeKeys = { "z_lower", "z_upper" }, 
			tRangeKeys = { "t_lower", "t_upper" };
		
	/**
	 * Writes into the given intent and returns it. A variable whose distribution maps to no
	 * DistributionType is left out with no flag, so fromIntent will not rebuild it.
	 */
	public static Intent toIntent(Intent intent, ExprEvaluator evaluator) {
		intent.putExtra(numSamplesKey, evaluator.getSize());
		Distribution distribution; DistributionType dType;
		
		if (evaluator.variables.containsKey("x")) {
			distribution = evaluator.variables.get("x");
			dType = distributionTypeOf(distribution);
			if (dType != null) {
				intent.putExtra(hasXKey, true);
				intent.putExtra(xTypeKey, dType.ordinal());
				writeDistribution(intent, distribution, Axis.X, dType);
			}
		}
		
		if (evaluator.variables.containsKey("y")) {
			distribution = evaluator.variables.get("y");
			dType = distributionTypeOf(distribution);
			if (dType != null) {
				intent.putExtra(hasYKey, true);
				intent.putExtra(yTypeKey, dType.ordinal());
				writeDistribution(intent, distribution, Axis.Y, distributionTypeOf(distribution));
			}
		}
		
		if (evaluator.variables.containsKey("z")) {
			distribution = evaluator.variables.get("z");
			dType = distributionTypeOf(distribution);
			if (dType != null) {
				intent.putExtra(hasZKey, true);
				intent.putExtra(zTypeKey, dType.ordinal());
				writeDistribution(intent, distribution, Axis.Z, distributionTypeOf(distribution));
			}
		}
		
		if (evaluator.variables.containsKey("t")) {
			distribution = evaluator.variables.get("t");
			dType = distributionTypeOf(distribution);
			if (dType != null) {
				intent.putExtra(hasTKey, true);
				intent.putExtra(tTypeKey, dType.ordinal());
				writeDistribution(intent, distribution, Axis.T, distributionTypeOf(distribution));
			}
		}
		
		return intent;
	}
	
	/**
	 * Variables whose flag or type extra is missing are simply not added to the new evaluator.
	 */
	public static ExprEvaluator fromIntent(Intent intent) {
		int numSamples = intent.getIntExtra(numSamplesKey, MainActivity.DEFAULT_NUM_SAMPLES);
		ExprEvaluator evaluator = new ExprEvaluator(numSamples);
		
		boolean hasX = intent.getBooleanExtra(hasXKey, false),
				hasY = intent.getBooleanExtra(hasYKey, false),
				hasZ = intent.getBooleanExtra(hasZKey, false),
				hasT = intent.getBooleanExtra(hasTKey, false);
		
		int typeNum; DistributionType dType;
		
		if (hasX) {
			typeNum = intent.getIntExtra(xTypeKey, -1);
			if (typeNum > -1) {
				// The stored ordinal is mapped back by position in values(), so reordering the
				// DistributionType constants would decode to a different type; an ordinal past the
				// array's end throws ArrayIndexOutOfBoundsException.
				dType = DistributionType.values()[typeNum];
				evaluator.variables.put("x", readDistribution(dType, Axis.X, intent));
			}
		}
		
		if (hasY) {
			typeNum = intent.getIntExtra(yTypeKey, -1);
			if (typeNum > -1) {
				dType = DistributionType.values()[typeNum];
				evaluator.variables.put("y", readDistribution(dType, Axis.Y, intent));
			}
		}
		
		if (hasZ) {
			typeNum = intent.getIntExtra(zTypeKey, -1);
			if (typeNum > -1) {
				dType = DistributionType.values()[typeNum];
				evaluator.variables.put("z", readDistribution(dType, Axis.Z, intent));
			}
		}
		
		if (hasT) {
			typeNum = intent.getIntExtra(tTypeKey, -1);
			if (typeNum > -1) {
				dType = DistributionType.values()[typeNum];
				evaluator.variables.put("t", readDistribution(dType, Axis.T, intent));
			}
		}
		
		return evaluator;
	}
	
	/**
	 * Returns the first of the four classes that matches, or null for any other Distribution and
	 * for null itself, since instanceof is false for null.
	 */
	private static DistributionType distributionTypeOf(Distribution d) {
		return d instanceof GaussianDistribution ? DistributionType.GAUSS_MEAN : 
			d instanceof LogNormalDistribution ? DistributionType.LOG_NORMAL : 
				d instanceof UniformDistribution ? DistributionType.UNIFORM_RANGE :
					d instanceof SampleDistribution ? DistributionType.SAMPLE : null;
	}

	/**
	 * Shared sample extras are always written; parameter extras follow only when the type has a
	 * key array, which leaves out SAMPLE.
	 */
	private static void writeDistribution(Intent intent, Distribution distribution, 
			Axis axis, DistributionType type) {
		
		putCommonExtras(sampleKeysFor(axis), distribution, intent);
		
		String[] dTypeKeys = keysFor(axis, type);	
		if (dTypeKeys != null)
			putParameters(dTypeKeys, distribution, type, intent);
	}
		
	private static void putCommonExtras(String[] keys, Distribution dist, Intent intent) {
		intent.putExtra(keys[sizeIndex], dist.getSampleCount());
		intent.putExtra(keys[confIndex], dist.getConfidence());
		
		boolean has = dist.isSamplesReady();
		intent.putExtra(keys[hasSamplesIndex], has);
		intent.putExtra(keys[isSortedIndex], dist.isSorted());
		// The samples array is written only when the distribution reports its samples ready, and
		// the hasSamples flag tells the reader whether to look for it.
		if (has) intent.putExtra(keys[samplesIndex], dist.getSamples());
	}
	
	private static void putParameters(String[] keys, Distribution distribution, 
			DistributionType dType, Intent intent) {
		// Gaussian and log-normal both write to the keys at meanIndex and sigmaIndex; for
		// log-normal the second value comes from getVariance.
		switch (dType) {
		
		case GAUSS_MEAN: 
			intent.putExtra(keys[meanIndex], ((GaussianDistribution) distribution).getMean());
			intent.putExtra(keys[sigmaIndex], ((GaussianDistribution) distribution).getStdDev());
			break;
			
		case LOG_NORMAL:
			intent.putExtra(keys[meanIndex], ((LogNormalDistribution) distribution).getMean());
			intent.putExtra(keys[sigmaIndex], ((LogNormalDistribution) distribution).getVariance());
			break;
			
		case UNIFORM_RANGE: 
			intent.putExtra(keys[lowerIndex], ((UniformDistribution) distribution).getLower());
			intent.putExtra(keys[upperIndex], ((UniformDistribution) distribution).getUpper());
			break;
			
		default: return; // Raw sample distribution doesn't have parameters to set
		}
	}
	
	private static String[] sampleKeysFor(Axis axis) {
		String[] keys = null;
		
		switch (axis) {
		case X: keys = xSampleKeys; break;
		case Y: keys = ySampleKeys; break;
		case Z: keys = zSampleKeys; break;
		case T: keys = tSampleKeys; break;
		}
		
		return keys;
	}
	
	/**
	 * Gaussian and log-normal share the mean and sigma key pair, uniform uses the lower and upper
	 * pair, and SAMPLE returns null because it stores nothing beyond the shared sample extras.
	 */
	private static String[] keysFor(Axis axis, DistributionType type) {
		String[] keys = null;
		
		switch (type) {
		case GAUSS_MEAN: 
		case LOG_NORMAL: keys = paramKeysFor(axis); break;
			
		case UNIFORM_RANGE: keys = rangeKeysFor(axis); break;
		
		case SAMPLE: break;
		}
		
		return keys;
	}
	
	private static String[] paramKeysFor(Axis axis) {
		String[] keys = null;
		
		switch (axis) {
		case X: keys = xParamKeys; break;
		case Y: keys = yParamKeys; break;
		case Z: keys = zParamKeys; break;
		case T: keys = tParamKeys; break;
		}
		
		return keys;
	}
	
	private static String[] rangeKeysFor(Axis axis) {
		String[] keys = null;
		
		switch (axis) {
		case X: keys = xRangeKeys; break;
		case Y: keys = yRangeKeys; break;
		case Z: keys = zRangeKeys; break;
		case T: keys = tRangeKeys; break;
		}
		
		return keys;
	}

	/**
	 * Missing extras get defaults: DEFAULT_NUM_SAMPLES for the count, 0.9 for confidence, false
	 * for both flags, and 0 for each parameter except a uniform upper bound, so a uniform variable
	 * with no range extras becomes 0 to 1.
	 */
	private static Distribution readDistribution(DistributionType distType, 
			Axis axis, Intent intent) {
		Distribution distribution = null;
		
		String[] sampleKeys = sampleKeysFor(axis), dParamKeys = keysFor(axis, distType);
		int n = intent.getIntExtra(sampleKeys[sizeIndex], MainActivity.DEFAULT_NUM_SAMPLES); 
		double c = intent.getDoubleExtra(sampleKeys[confIndex], 0.9);
		boolean has = intent.getBooleanExtra(sampleKeys[hasSamplesIndex], false), 
				isSorted = intent.getBooleanExtra(sampleKeys[isSortedIndex], false);
		
		// Stays null unless the hasSamples flag was stored as true.
		double[] samples = null;
		if (has) samples = intent.getDoubleArrayExtra(sampleKeys[samplesIndex]);
		
		double param0, param1;
		switch (distType) {
		case GAUSS_MEAN: 
			param0 = intent.getDoubleExtra(dParamKeys[meanIndex], 0);
			param1 = intent.getDoubleExtra(dParamKeys[sigmaIndex], 0);
			distribution = new GaussianDistribution(param0, param1, c, n, samples, has, isSorted);
			break;
			
		case LOG_NORMAL:
			param0 = intent.getDoubleExtra(dParamKeys[meanIndex], 0);
			param1 = intent.getDoubleExtra(dParamKeys[sigmaIndex], 0);
			distribution = new LogNormalDistribution(param0, param1, c, n, samples, has, isSorted);
			break;
			
		case UNIFORM_RANGE: 
			param0 = intent.getDoubleExtra(dParamKeys[lowerIndex], 0);
			param1 = intent.getDoubleExtra(dParamKeys[upperIndex], 1);
			distribution = new UniformDistribution(param0, param1, c, n, samples, has, isSorted);
			break;
			
		// A sample distribution is rebuilt from the samples array alone; the count, confidence and
		// sorted flag read above are not passed on, and samples is null when no array was written.
		case SAMPLE:
			distribution = new SampleDistribution(samples);
			break;
		}
	
		return distribution;
	}
}
