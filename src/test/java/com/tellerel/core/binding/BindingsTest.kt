/*
 * Checks every generated binding class in com.tellerel.core.binding. bindingClasses lists the
 * compiled top-level concrete classes found next to CheckInBinding. Plain view bindings are
 * inflated through their static inflate method, data bindings come from the layouts in dataBound,
 * and assertViews checks that each public View field is set and lies under the root. Because the
 * class counts must match, a new data-bound layout has to be added to dataBound. The second test
 * sets variables on three data bindings and checks the rendered texts, an image load and the like
 * drawables.
 */
package com.tellerel.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.gushenge.core.beans.Video
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.http.bean.TryGameData
import com.tellerel.core.http.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest : BackendTest() {

    /**
     * Built on first use. bound() makes each inflated root this activity's content view.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val inflater get() = LayoutInflater.from(host)
    /**
     * These are the layouts inflated with DataBindingUtil. The first test fails unless their
     * binding classes match, by simple name, the ViewDataBinding classes in the package.
     */
    private val dataBound = listOf(R.layout.act_browser, R.layout.activity_account_detail, R.layout.fragment_me_szldy,
        R.layout.item_game_discuss_new, R.layout.item_groupchat, R.layout.item_pointsmall, R.layout.item_settings_v3,
        R.layout.item_try_game, R.layout.item_unpay, R.layout.video_detail)

    /** Every concrete class of this package, read from the compiled classes. */
    private fun bindingClasses(): List<Class<*>> {
        // The package directory is found through CheckInBinding's class file. File(URI) accepts
        // only file: URIs, so this needs the classes on disk rather than inside a jar.
        val dir = File(CheckInBinding::class.java.getResource("CheckInBinding.class")!!.toURI()).parentFile
        // File names containing $ are nested or synthetic classes and are skipped; abstract
        // classes are dropped after loading.
        return dir.list()!!.filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("com.tellerel.core.binding." + it.removeSuffix(".class")) }
            .filter { !Modifier.isAbstract(it.modifiers) }
    }

    /** Every public view field of the binding is found in the inflated tree. */
    private fun assertViews(binding: Any, root: View) {
        // Class.fields returns only public fields, inherited ones included, so private views are
        // not checked.
        for (f in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
            val v = f.get(binding) as View?
            assertNotNull("${binding.javaClass.simpleName}.${f.name}", v)
            var p: View? = v
            // Climbs parents until it reaches root or runs out of View parents; ending on null
            // means the view is not under root.
            while (p != null && p !== root) p = p.parent as? View
            assertTrue("${binding.javaClass.simpleName}.${f.name} outside its root", p === root)
        }
    }

    @Test
    fun everyBindingClassInflatesItsLayout() {
        val parent = FrameLayout(host)
        val viewBound = bindingClasses().filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        for (cls in viewBound) {
            // Each plain binding must have a static inflate(LayoutInflater, ViewGroup, boolean).
            // attachToParent is false, so the parent only supplies layout params.
            val b = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false) as ViewBinding
            assertViews(b, b.root)
        }
        val made = dataBound.map { DataBindingUtil.inflate<ViewDataBinding>(inflater, it, parent, false) }
        made.forEach { assertViews(it, it.root) }
        // The binding classes made from dataBound must equal the package's ViewDataBinding
        // classes, compared as sorted simple names.
        assertEquals(bindingClasses().filter { ViewDataBinding::class.java.isAssignableFrom(it) }.map { it.simpleName }.sorted(),
            made.map { it.javaClass.simpleName }.sorted())
        // Every class must be either a plain ViewBinding or a ViewDataBinding, with none left
        // over.
        assertEquals("every class is one of the two kinds", bindingClasses().size, viewBound.size + made.size)
    }

    /**
     * Inflates without a parent, then attaches the root to the host as its content view.
     */
    private inline fun <reified T : ViewDataBinding> bound(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).also { host.setContentView(it.root) }

    @Test
    fun dataBoundOnesShowTheirVariables() {
        val me = bound<MyInfoBinding>(R.layout.fragment_me_szldy)
        me.setUser(User().apply { user_name = "玩家小明"; user_admin = "test01"; phone = "13800000001"; idcard = "" })
        me.executePendingBindings()
        // The layout adds a label to each value. The empty idcard leaves the verification label
        // with nothing after the colon.
        assertEquals(listOf("玩家小明", "账号：test01", "手机号：13800000001", "实名认证："),
            listOf(me.userNameText, me.adminText, me.phoneText, me.authText).map { it.text.toString() })

        val tryGame = bound<ItemTryGameBinding>(R.layout.item_try_game)
        tryGame.setData(TryGameData().apply { gname = "逍遥剑侠"; icon = backend.apiUrl().substringBefore("/api") + "/img/g1_icon.png" })
        tryGame.executePendingBindings()
        assertEquals("逍遥剑侠", tryGame.nameText.text.toString())
        // The icon URL points at the test backend, so the drawable only arrives after a load.
        waitUntil { tryGame.iconImage.drawable != null }

        val video = bound<VideoDetailBinding>(R.layout.video_detail)
        val v = Video().apply { zan = 12; is_zan = true; pinglun = "34"; point = "8.6"; name = "逍遥剑侠"; type = "角色扮演" }
        // Index 1 of compoundDrawables is the top drawable. Drawables are compared by
        // constantState because every getDrawable call returns a new object.
        fun like() = video.zanText.compoundDrawables[1].constantState
        fun drawable(id: Int) = AppCompatResources.getDrawable(host, id)!!.constantState
        video.setVideo(v)
        video.executePendingBindings()
        // The detail text is the kongge string formatted with the point and the type.
        assertEquals(listOf("12", "34", "逍遥剑侠", host.getString(R.string.kongge, "8.6", "角色扮演")),
            listOf(video.zanText, video.commentText, video.titleText, video.detailText).map { it.text.toString() })
        // is_zan true shows video_like2; after the same object is mutated to false and rebound,
        // video_like1 shows.
        assertEquals(drawable(R.drawable.video_like2), like())
        video.setVideo(v.apply { is_zan = false })
        video.executePendingBindings()
        assertEquals(drawable(R.drawable.video_like1), like())
    }
}
