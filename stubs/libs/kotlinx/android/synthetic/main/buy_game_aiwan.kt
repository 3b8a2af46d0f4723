// Stand-in for kotlinx.android.synthetic.main.buy_game_aiwan (Kotlin Android Extensions, not
// served): the views of layout buy_game_aiwan that BuyGameAiWanActivity uses, looked up by id.
package kotlinx.android.synthetic.main.buy_game_aiwan

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

val Activity.webview_test: WebView get() = findViewById(R.id.webview_test)
val Activity.root: SwipeRefreshLayout get() = findViewById(R.id.root)
val Activity.tvTitles: TextView get() = findViewById(R.id.tvTitles)
val Activity.ivImage: ImageView get() = findViewById(R.id.ivImage)
val Activity.price: TextView get() = findViewById(R.id.price)
