/*
 * Shows four bottom-navigation tabs as fragments in R.id.content. Each fragment is created the
 * first time its tab is picked and is only hidden or shown after that, so every tab keeps its
 * state. selectTab is the one switch point: it records tabIndex, checks the menu item and commits
 * a single transaction that hides all cached fragments and then shows or adds the target. After
 * recreation the cache fields are refilled by tag before the saved tab is picked again, and all
 * setup waits for a KeyRequest callback.
 */
package com.tellerel.core.activities.fykb

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.gushenge.atools.util.WindowUtils
import com.gushenge.core.constants.GlobalConsts
import com.gushenge.core.requests.KeyRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.binding.ActivityTopMainBinding
import com.tellerel.core.fragments.home.HomeFragment
import com.tellerel.core.fragments.home.MeSettingsFragment
import com.tellerel.core.fragments.home.NewGameHomeFragment
import com.tellerel.core.fragments.home.WallpaperFragment
import com.tellerel.core.utils.NameFormatter

class TopMainActivity : BaseActivity() {

    private lateinit var binding: ActivityTopMainBinding
    /**
     * Index of the shown tab, 0 to 3. It is written to the saved state and read back after
     * recreation.
     */
    private var tabIndex = 0
    private var rankFragment: HomeFragment? = null
    private var newGameHomeFragment: NewGameHomeFragment? = null
    private var meFragment: MeSettingsFragment? = null
    private var wallpaperFragment: WallpaperFragment? = null

    /**
     * findExistingFragments looks fragments up by these same tags. Changing one leaves the
     * restored fragment unfound, so a second copy would be added.
     */
    private val newGameHomeTag = "newGameHomeFragment"
    private val rankTag = "rankFragment"
    private val wallpaperTag = "wallpaperFragment"
    private val meTag = "meSzldyFragment"
    /**
     * Starts at 0, so the first back press on the start tab only warns.
     */
    private var lastBackPressTime: Long = 0

    /**
     * For each index, the type must match the cast in assignFragment, or that cast throws.
     */
    private fun createFragment(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> NewGameHomeFragment()
        2 -> WallpaperFragment()
        3 -> MeSettingsFragment()
        else -> HomeFragment()
    }

    private fun fragmentWithTag(index: Int): Pair<Fragment?, String> = when (index) {
        0 -> rankFragment to rankTag
        1 -> newGameHomeFragment to newGameHomeTag
        2 -> wallpaperFragment to wallpaperTag
        3 -> meFragment to meTag
        else -> null to ""
    }

    /**
     * This also hides the fragment about to be shown; showFragment runs later in the same
     * transaction, so its show wins for the target.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        newGameHomeFragment?.let { transaction.hide(it) }
        rankFragment?.let { transaction.hide(it) }
        wallpaperFragment?.let { transaction.hide(it) }
        meFragment?.let { transaction.hide(it) }
    }

    /**
     * After recreation the FragmentManager brings back the added fragments, but these fields start
     * null. Without this lookup, showFragment would add a duplicate over each restored fragment.
     */
    private fun findExistingFragments() {
        rankFragment = supportFragmentManager.findFragmentByTag(rankTag) as? HomeFragment
        newGameHomeFragment =
            supportFragmentManager.findFragmentByTag(newGameHomeTag) as? NewGameHomeFragment
        wallpaperFragment =
            supportFragmentManager.findFragmentByTag(wallpaperTag) as? WallpaperFragment
        meFragment =
            supportFragmentManager.findFragmentByTag(meTag) as? MeSettingsFragment
    }

    private fun assignFragment(index: Int, fragment: Fragment) {
        when (index) {
            0 -> rankFragment = fragment as HomeFragment
            1 -> newGameHomeFragment = fragment as NewGameHomeFragment
            2 -> wallpaperFragment = fragment as WallpaperFragment
            3 -> meFragment = fragment as MeSettingsFragment
        }
    }

    private fun applyWhiteBars() {
        binding.navigation.setBackgroundColor(Color.WHITE)
        window.navigationBarColor = Color.WHITE
    }

    private fun showFragment(index: Int, transaction: FragmentTransaction) {
        val (fragment, tag) = fragmentWithTag(index)
        // A null cache entry means the tab was never opened, so the fragment is added under its
        // tag and cached.
        if (fragment == null) {
            val newFragment = createFragment(index)
            transaction.add(R.id.content, newFragment, tag)
            assignFragment(index, newFragment)
        } else {
            transaction.show(fragment)
        }
    }

    private fun initView() {
        selectTab(tabIndex)
        intent?.let { currentIntent ->
            val type = currentIntent.getStringExtra(GlobalConsts.typeKey)
            if (type != null && type == GlobalConsts.detailType) {
                val id = currentIntent.getStringExtra("id")
                NameFormatter.openDetail(this, id)
            }
        }
        binding.navigation.itemIconTintList = null
        // Returning false leaves selection to selectTab, which checks the item itself, so taps and
        // calls from code mark it the same way.
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.sort -> selectTab(0)
                R.id.function -> selectTab(1)
                R.id.wallpaper -> selectTab(2)
                R.id.me -> selectTab(3)
            }
            false
        }
    }

    fun selectNewGameHome() {
        selectTab(1)
    }

    fun selectTab(index: Int) {
        tabIndex = index
        val targetItem = binding.navigation.menu.getItem(index)
        targetItem.isChecked = true
        applyWhiteBars()
        supportFragmentManager.beginTransaction().apply {
            hideAllFragments(this)
            showFragment(index, this)
            commit()
        }
    }

    /**
     * If the start tab was never created or is hidden, back returns to tab 0. Only while it is
     * shown do two presses within 1500 ms finish.
     */
    override fun onBackPressed() {
        // 再按一次退出应用
        if (rankFragment == null) selectTab(0)
        // If selectTab(0) just created the fragment, this block still runs in the same press. A
        // newly added fragment is not hidden, so that press also stores the time and shows the
        // prompt.
        rankFragment?.let { fragment ->
            if (fragment.isHidden) {
                selectTab(0)
            } else {
                val currentTime = System.currentTimeMillis()
                // Example: the last press was at 9000 ms and this one at 10000, a gap of 1000,
                // which is under 1500, so the activity finishes. At 11000 the gap is 2000, so the
                // time is stored and the prompt is shown again.
                if (currentTime - lastBackPressTime < 1500) {
                    finish()
                } else {
                    lastBackPressTime = currentTime
                    NameFormatter.toast("再按一次退出程序")
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowUtils.setStyle(this, true)

        // The saved index and the fragment lookup must come before initView, so that selectTab
        // shows the restored fragment and does not add another.
        KeyRequest.request("KQ50owe4er0RE5XZTd5vQQ==") {
            if (savedInstanceState != null) {
                tabIndex = savedInstanceState.getInt("currentTabIndex", 0)
                findExistingFragments()
            }
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("currentTabIndex", tabIndex)
    }

}
