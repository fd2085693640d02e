/*
 * A fragment page that fills its title, text and image from three parallel arrays, using the index
 * from its arguments.
 */
package intro

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velnovo.repeat.message.R

/** One intro page; the "INDEX" argument (0 to 3) picks its title, text and picture. */
class IntroFragment : Fragment(R.layout.fragment_intro) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments Bundle or INDEX key gives 0; any index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        val index = arguments?.getInt("INDEX") ?: 0
        view.findViewById<TextView>(R.id.tvTitle)!!.setText(TITLES[index])
        view.findViewById<TextView>(R.id.tvContent)!!.setText(CONTENTS[index])
        view.findViewById<ImageView>(R.id.ivIntro)!!.setImageResource(IMAGES[index])
    }

    companion object {
        /**
         * The three arrays must keep the same length and order: INDEX 2 shows intro_title_3,
         * intro_content_3 and intro_3.
         */
        private val TITLES = intArrayOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3, R.string.intro_title_4)
        private val CONTENTS = intArrayOf(R.string.intro_content_1, R.string.intro_content_2, R.string.intro_content_3, R.string.intro_content_4)
        private val IMAGES = intArrayOf(R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3, R.drawable.intro_4)
    }
}
