/*
 * Shows the GDPR PDF from ApiClient.GDPR_URL, with a progress bar while it loads and an error text
 * if loading fails. Creating the view starts loadPDF, which opens the URL stream on the IO
 * dispatcher and then hands it to the PDF viewer on the main thread. The fragment is also the
 * viewer's listener. loadComplete hides the spinner. onError and a failed download both go to
 * pageCouldNotBeLoaded, which swaps the viewer for the error text.
 */
package com.ralvalix.pandemicreport.ui.gdpr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.request.ApiClient
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GdprFragment : DaggerFragment(), OnLoadCompleteListener, OnErrorListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gdpr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadPDF()
    }

    private fun loadPDF() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.isVisible = true

        // The job belongs to the fragment's lifecycle scope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val input = URL(ApiClient.GDPR_URL)
                    .openStream()
                    .buffered()

                // The stream is handed to PDFView on the main thread, if the screen is still
                // there; onLoad and onError route the outcome back to this fragment.
                withContext(Dispatchers.Main) {
                    view?.findViewById<PDFView>(R.id.pdfView)
                        ?.fromStream(input)
                        ?.onLoad(this@GdprFragment)
                        ?.onError(this@GdprFragment)
                        ?.spacing(10)
                        ?.load()
                }
            } catch (e: MalformedURLException) {
                // MalformedURLException is a subclass of IOException, so this branch ends the same
                // way as the next one.
                pageCouldNotBeLoaded()
            } catch (e: IOException) {
                pageCouldNotBeLoaded()
            }
        }
    }

    /**
     * The viewer calls this after a successful load; the page count is not used.
     */
    override fun loadComplete(nbPages: Int) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.isVisible = false
    }

    private fun pageCouldNotBeLoaded() {
        // The task is posted to the main looper because callers may be on the IO dispatcher, where
        // views must not be touched.
        Handler(Looper.getMainLooper()).post {
            // Hides the viewer and spinner and shows the error text, so the spinner never stays up
            // after a failure. A screen already left has nothing to show.
            view?.findViewById<PDFView>(R.id.pdfView)?.isVisible = false
            view?.findViewById<ProgressBar>(R.id.progressBar)?.isVisible = false
            view?.findViewById<TextView>(R.id.pageLoadErrorTextView)?.isVisible = true
        }
    }

    override fun onError(t: Throwable?) {
        pageCouldNotBeLoaded()
    }

}
