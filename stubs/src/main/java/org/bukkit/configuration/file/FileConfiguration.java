// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in)
	{
		values = new Yaml().load(in);
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		// A non-list value throws here, where Bukkit would return an empty list.
		for(Object item : (List<?>) values.getOrDefault(path, list))
		{
			list.add(String.valueOf(item));
		}
		return list;
	}
}
