/*
 * Shows the splash screen, then leaves it. After a theme change it jumps straight to the
 * initial-test screen. Otherwise it plays an animated logo through Glide and navigates when
 * playback ends. After the animation, the settings_enabled_initial_test flag in
 * MainActivity.persistenceObject picks between the initial-test and dashboard destinations. Both
 * navigation helpers first check that the controller is still on splashFragment, so a late or
 * repeated call does nothing once the splash destination has been left.
 */
package com.syterex.cabin.view.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syterex.cabin.R
import com.syterex.cabin.databinding.FragmentSplashBinding
import com.syterex.cabin.view.activity.MainActivity

class SplashFragment : Fragment() {
    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is cleared before navigating, so a later creation of this fragment plays the
        // animation instead of skipping it again.
        if (MainActivity.persistenceObject.theme_changed) {
            MainActivity.persistenceObject.theme_changed = false
            navigateToInitialTestFragment()
        } else {

            // When the binding has no splashLoading view, no GIF loads and nothing in this
            // fragment navigates away.
            binding.splashLoading?.let { imageView ->
                Glide.with(imageView).asGif().dontTransform()
                    .load(R.drawable.ic_sd_splash_gif_logo)
                    .addListener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide. No animation
                            // callback is registered on this path, so the fragment stays on the
                            // splash screen.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // With a loop count of 2 the GIF plays twice before onAnimationEnd
                            // fires and triggers navigation.
                            resource.setLoopCount(2)

                            resource.registerAnimationCallback(object :
                                Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    if (MainActivity.persistenceObject.settings_enabled_initial_test) {
                                        navigateToInitialTestFragment()
                                    } else {
                                        navigateToDashboardFragment()
                                    }
                                }
                            })

                            // Returning false lets Glide put the drawable into the ImageView
                            // itself, which starts the playback that the callback above waits for.
                            return false
                        }

                    })
                    .into(imageView)
            }

        }
    }

    private fun navigateToInitialTestFragment() {
        val currentDestination = findNavController().currentDestination
        // A null destination, or any destination other than the splash, means navigation already
        // happened, so the action is skipped.
        if (currentDestination != null && currentDestination.id == R.id.splashFragment) {
            findNavController()
                .navigate(SplashFragmentDirections.showInitialTestFragment())
        }
    }

    private fun navigateToDashboardFragment() {
        // This uses the same guard as navigateToInitialTestFragment, so only the first of any
        // competing navigation calls takes effect.
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == R.id.splashFragment) {
            findNavController().navigate(SplashFragmentDirections.showDashboardFragment())
        }
    }
}
