package nz.ac.talretix.probability_calculator.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class for saving chart images
 */
public class ChartImageSaver {
	/**
	 * Local CSV folder path
	 */
	private final String csvFolder = "csv";

	/**
	 * Local Images folder
	 */
	private final String imagesFolder = "images";

	/**
	 * CSV sample values filename
	 */
	private final String samplesFileName = "samples.csv";

	/**
	 * Distribution image filename
	 */
	private final String distributionFileName = "distribution.jpg";

	/**
	 * Image compression quality
	 */
	private final int jpegQuality = 90;

	public static String jpegMimeType = "image/jpeg";
	
	public ChartImageSaver()
	{
		
	}

	/**
	 * Exports the view as a JPEG image
	 * 
	 * @param view
	 *            - The view to screen shot & save
	 * @param context
	 *            - The context of application
	 * @return The saved file, or null if writing it failed
	 */
	public File saveChartAsJpeg(View view, Context context) {
		// Get the Bitmap. Don't forget to enable caching before retrieving it
		view.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());

		// Get the path
		File file = new File(context.getExternalFilesDir(imagesFolder),
				distributionFileName);

		// Clean up if the file exists
		if (file.exists()) {
			file.delete();
		}

		// Save the image on the file system & clean up
		try (BufferedOutputStream outStream = new BufferedOutputStream(
					new FileOutputStream(file))) {
			// The stream is closed even when writing throws; a failed write returns no file.
			bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outStream);
			outStream.flush();
		} catch (IOException e) {

			e.printStackTrace();
			file = null;
		}

		return file;
	}
}
