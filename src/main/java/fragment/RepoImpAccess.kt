package fragment

import androidx.fragment.app.Fragment
import retrofit.RepoImp

/**
 * The repository a screen sends its requests through, bound to its activity for the connectivity
 * check and the progress dialog (the form most screens build with RepoImp(requireActivity())).
 */
fun Fragment.getRepoImp(): RepoImp = RepoImp(requireActivity())
